/*
 * Declares biometric and device-credential operations that all report through an
 * AuthBiometricCallback; four of them need a FragmentActivity to run against, while
 * hasNewBiometricEnrolled takes only the callback.
 */
package com.tm.bsa.domain.repository

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.domain.callback.AuthBiometricCallback

interface BiometricRepository {
    fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun hasNewBiometricEnrolled(callback: AuthBiometricCallback)
}
