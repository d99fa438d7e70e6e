/*
 * Passes the given FCM token to the shared repository for saving, synchronously.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class SaveFcmTokenUseCase(private val repository: SharedRepository) {
    operator fun invoke(token: String){
        repository.saveFcmToken(token)
    }
}
