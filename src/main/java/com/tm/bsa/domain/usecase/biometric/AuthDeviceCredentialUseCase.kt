/*
 * Wraps the repository's device-credential authentication in a callable object; invoke returns
 * nothing, so the callback handed down is how results reach the caller.
 */
package com.tm.bsa.domain.usecase.biometric

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.repository.BiometricRepository

class AuthDeviceCredentialUseCase(private val repository: BiometricRepository) {
    operator fun invoke(fragmentActivity: FragmentActivity,callback: AuthBiometricCallback){
        repository.authDeviceCredential(fragmentActivity,callback)
    }
}
