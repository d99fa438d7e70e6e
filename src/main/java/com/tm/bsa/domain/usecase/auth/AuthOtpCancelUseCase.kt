/*
 * Suspends while AuthRepository.authOtpCancel runs with the given token and code, and returns its
 * AuthOtpCancel result as is.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.model.auth.AuthOtpCancel
import com.tm.bsa.domain.repository.AuthRepository

class AuthOtpCancelUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(authToken: String, otpCode: String): AuthOtpCancel {
        return repository.authOtpCancel(authToken, otpCode)
    }
}
