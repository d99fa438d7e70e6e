/*
 * Hands the given TOTP secret key string to the shared repository's saveTotpSecretKey,
 * synchronously.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class SaveTotpSecretKeyUseCase(private val repository: SharedRepository) {
    operator fun invoke(key: String){
        repository.saveTotpSecretKey(key)
    }
}
