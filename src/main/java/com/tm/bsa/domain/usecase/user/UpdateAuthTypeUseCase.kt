/*
 * Forwards the auth token and integer auth type to the repository's updateAuthType; this class
 * makes no range check on the type.
 */
package com.tm.bsa.domain.usecase.user

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.repository.UserRepository

class UpdateAuthTypeUseCase(
    private val repository: UserRepository
) {
    suspend operator fun invoke(authToken: String, authType: Int): ApiResult {
        return repository.updateAuthType(authToken, authType)
    }
}
