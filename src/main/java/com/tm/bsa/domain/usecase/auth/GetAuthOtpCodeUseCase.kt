/*
 * Suspends on AuthRepository.getAuthOtpCode for the given auth token and returns the AuthOtpCode
 * unchanged.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.model.auth.AuthOtpCode
import com.tm.bsa.domain.repository.AuthRepository

class GetAuthOtpCodeUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(authToken: String): AuthOtpCode {
        return repository.getAuthOtpCode(authToken)
    }
}
