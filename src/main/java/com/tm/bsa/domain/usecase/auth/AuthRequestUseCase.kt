/*
 * Forwards a user key and callback to AuthRepository.authRequest, returning nothing itself so
 * results arrive through the callback.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthRequestUseCase(private val repository: AuthRepository) {

    operator fun invoke(userKey: String, callback: AuthRequestCallback) {
        return repository.authRequest(userKey, callback)
    }
}
