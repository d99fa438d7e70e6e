/*
 * Declares the suspend calls for the signed-in user's account: reading authentication history,
 * changing the authentication type and unregistering the device, each authorized by a token.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthHistoryResponse

interface UserDataSource {
    suspend fun getAuthHistory(authToken: String, param: HashMap<String, Any>) : AuthHistoryResponse
    suspend fun updateAuthType(authToken: String, param: HashMap<String, Any>) : ApiResponse
    suspend fun unregisterDevice(authToken: String, userKey: String) : ApiResponse
}
