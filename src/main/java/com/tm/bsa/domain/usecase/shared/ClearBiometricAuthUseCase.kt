/*
 * Synchronously forwards to the shared repository's clearBiometricAuth, returning nothing to
 * callers.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class ClearBiometricAuthUseCase(private var repository: SharedRepository) {
    operator fun invoke(){
        return repository.clearBiometricAuth()
    }
}
