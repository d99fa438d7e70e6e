/*
 * Hands the given token to the shared repository's saveAuthToken without suspending; nothing is
 * returned.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class SaveAuthTokenUseCase(private val repository: SharedRepository) {
    operator fun invoke(token: String){
        repository.saveAuthToken(token)
    }
}
