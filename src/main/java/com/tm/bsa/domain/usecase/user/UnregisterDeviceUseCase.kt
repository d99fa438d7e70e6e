/*
 * Forwards the auth token and user key to the repository's unregisterDevice and returns its
 * ApiResult unchanged.
 */
package com.tm.bsa.domain.usecase.user

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.repository.UserRepository

class UnregisterDeviceUseCase(
    private val repository: UserRepository
) {
    suspend operator fun invoke(authToken: String, userKey: String): ApiResult {
        return repository.unregisterDevice(authToken, userKey)
    }
}
