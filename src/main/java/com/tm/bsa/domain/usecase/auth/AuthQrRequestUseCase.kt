/*
 * Forwards user key, QR id and callback to AuthRepository.authQrRequest, reusing the
 * AuthRequestCallback type of the plain request.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthQrRequestUseCase(private val repository: AuthRepository) {

    operator fun invoke(userKey: String, qrId: String, callback: AuthRequestCallback) {
        return repository.authQrRequest(userKey, qrId, callback)
    }
}
