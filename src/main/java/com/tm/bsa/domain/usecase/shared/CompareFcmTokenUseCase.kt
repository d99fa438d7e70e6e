/*
 * Returns the shared repository's Boolean from comparing the given FCM token, synchronously.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class CompareFcmTokenUseCase(private val repository: SharedRepository) {
    operator fun invoke(token: String): Boolean{
        return repository.compareFcmToken(token)
    }
}
