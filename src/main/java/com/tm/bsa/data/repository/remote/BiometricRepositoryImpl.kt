/*
 * Implements the biometric repository by passing each call straight to BiometricDataSource without
 * changing arguments or keeping state. The prompt-related calls take a FragmentActivity, which the
 * data source receives as given. All outcomes arrive through an AuthBiometricCallback rather than
 * a return value. hasNewBiometricEnrolled is the one call that needs no activity.
 */
package com.tm.bsa.data.repository.remote

import androidx.fragment.app.FragmentActivity

import com.tm.bsa.data.datasource.remote.BiometricDataSource
import com.tm.bsa.domain.callback.AuthBiometricCallback
import com.tm.bsa.domain.repository.BiometricRepository

class BiometricRepositoryImpl(
    private val dataSource: BiometricDataSource
) : BiometricRepository {
    /**
     * Registration, authentication, device credential and reset share one callback type, so a
     * caller distinguishes outcomes by which call it made.
     */
    override fun registerBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        dataSource.registerBiometric(fragmentActivity = fragmentActivity, callback = callback)
    }

    override fun authBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        dataSource.authBiometric(fragmentActivity = fragmentActivity, callback = callback)
    }

    override fun authDeviceCredential(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        dataSource.authDeviceCredential(fragmentActivity = fragmentActivity, callback = callback)
    }

    override fun resetAuthBiometric(fragmentActivity: FragmentActivity, callback: AuthBiometricCallback) {
        dataSource.resetAuthBiometric(fragmentActivity = fragmentActivity, callback = callback)
    }

    override fun hasNewBiometricEnrolled(callback: AuthBiometricCallback) {
        dataSource.hasNewBiometricEnrolled(callback = callback)
    }
}
