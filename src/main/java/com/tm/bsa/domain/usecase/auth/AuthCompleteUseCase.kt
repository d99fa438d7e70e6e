/*
 * Forwards the isAuth flag and callback to AuthRepository.authComplete, so callers can invoke the
 * use case like a function.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthCompleteUseCase(private val repository: AuthRepository) {

    operator fun invoke(isAuth: Boolean, callback: AuthCompleteCallback) {
        return repository.authComplete(isAuth, callback)
    }
}
