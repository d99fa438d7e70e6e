/*
 * Forwards a user key and callback to AuthRepository.authExist unchanged, and results arrive only
 * through the callback.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthExistCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthExistUseCase(private val repository: AuthRepository) {

    operator fun invoke(userKey: String, callback: AuthExistCallback) {
        return repository.authExist(userKey, callback)
    }
}
