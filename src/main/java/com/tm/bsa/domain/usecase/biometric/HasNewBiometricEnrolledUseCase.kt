/*
 * Asks the repository whether a new biometric has been enrolled, passing only the callback; invoke
 * itself returns nothing.
 */
package com.tm.bsa.domain.usecase.biometric

import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.repository.BiometricRepository

class HasNewBiometricEnrolledUseCase(private val repository: BiometricRepository) {
    operator fun invoke(callback: AuthBiometricCallback){
        repository.hasNewBiometricEnrolled(callback)
    }
}
