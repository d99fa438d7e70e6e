/*
 * Wraps AuthRepository.authCancel as an invokable object, passing the callback through and adding
 * no logic.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthCancelUseCase(private val repository: AuthRepository) {

    operator fun invoke(callback: AuthCancelCallback) {
        return repository.authCancel(callback)
    }
}
