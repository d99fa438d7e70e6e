/*
 * Declares suspend user calls keyed by an auth token: auth history fetched by page and size,
 * changing the auth type code, and unregistering a device.
 */
package com.tm.bsa.domain.repository

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.user.AuthHistory

import java.util.ArrayList

interface UserRepository {

    suspend fun getAuthHistory(authToken: String, page: Int, size: Int): ArrayList<AuthHistory>
    suspend fun updateAuthType(authToken: String, authType: Int): ApiResult
    suspend fun unregisterDevice(authToken: String, userKey: String): ApiResult
}
