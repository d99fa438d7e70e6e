/*
 * Synchronously forwards the given Boolean to the shared repository's saveHasBiometricAuth,
 * returning nothing.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class SaveHasBiometricAuthUseCase(private var repository: SharedRepository) {
    operator fun invoke(biometric: Boolean){
        return repository.saveHasBiometricAuth(biometric)
    }
}
