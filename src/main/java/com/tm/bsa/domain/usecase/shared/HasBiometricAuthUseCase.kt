/*
 * Synchronously returns the Boolean from the shared repository's hasBiometricAuth check.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class HasBiometricAuthUseCase(private var repository: SharedRepository) {
    operator fun invoke(): Boolean{
        return repository.hasBiometricAuth()
    }
}
