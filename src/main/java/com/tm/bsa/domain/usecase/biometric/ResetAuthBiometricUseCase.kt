/*
 * Forwards a reset of biometric authentication to the repository with the activity and callback
 * unchanged; invoke itself returns nothing to the caller.
 */
package com.tm.bsa.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.repository.BiometricRepository

class ResetAuthBiometricUseCase(private val repository: BiometricRepository) {
    operator fun invoke(fragmentActivity: FragmentActivity,callback: AuthBiometricCallback){
        repository.resetAuthBiometric(fragmentActivity,callback)
    }
}
