/*
 * Wraps the repository's biometric authentication in a callable object; the activity and callback
 * pass through unchanged, and invoke itself returns nothing.
 */
package com.tm.bsa.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.repository.BiometricRepository

class AuthBiometricUseCase(private val repository: BiometricRepository) {
    operator fun invoke(fragmentActivity: FragmentActivity,callback: AuthBiometricCallback){
        repository.authBiometric(fragmentActivity,callback)
    }
}
