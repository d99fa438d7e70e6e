/*
 * Wraps AuthRepository.authStart so callers invoke the use case directly with an
 * AuthStartCallback.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthStartCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthStartUseCase(private val repository: AuthRepository) {

    operator fun invoke(callback: AuthStartCallback) {
        return repository.authStart(callback)
    }
}
