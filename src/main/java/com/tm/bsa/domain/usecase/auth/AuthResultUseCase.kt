/*
 * Forwards the callback to AuthRepository.authResult; invoking it returns Unit, and the outcome
 * comes back through the callback.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthResultUseCase(private val repository: AuthRepository) {

    operator fun invoke(callback: AuthResultCallback) {
        return repository.authResult(callback)
    }
}
