/*
 * Synchronously returns the shared repository's TOTP secret key string, passed through without any
 * transformation.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class GetTotpSecretKeyUseCase(private val repository: SharedRepository) {
    operator fun invoke(): String{
        return repository.getTotpSecretKey()
    }
}
