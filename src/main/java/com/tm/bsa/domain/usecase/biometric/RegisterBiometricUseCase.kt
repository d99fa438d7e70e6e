/*
 * Forwards biometric registration to the repository with the caller's activity and callback;
 * invoke returns Unit, so the callback is the only way back.
 */
package com.tm.bsa.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.repository.BiometricRepository

class RegisterBiometricUseCase(private val repository: BiometricRepository) {
    operator fun invoke(fragmentActivity: FragmentActivity,callback: AuthBiometricCallback){
        repository.registerBiometric(fragmentActivity,callback)
    }
}
