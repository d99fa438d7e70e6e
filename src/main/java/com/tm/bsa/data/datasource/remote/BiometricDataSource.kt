/*
 * Declares biometric prompts that need a FragmentActivity to host them and report through
 * AuthBiometricCallback. hasNewBiometricEnrolled uses the same callback but takes no activity.
 */
package com.tm.bsa.data.datasource.remote

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.domain.callback.AuthBiometricCallback

interface BiometricDataSource {
    fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback)
    fun hasNewBiometricEnrolled(callback: AuthBiometricCallback)
}
