/*
 * Bridges five biometric and device-credential operations of the GuardianSdk singleton to the
 * app's own AuthBiometricCallback. Each method starts one SDK call and passes an anonymous
 * GuardianResponseCallback. The SDK's success response is converted by BiometricMapper, and its
 * error by AuthMapper, before either reaches the caller. No state is kept between calls, and
 * results arrive only through the callback, so each method returns before its operation finishes.
 */
package com.tm.bsa.data.datasource.remote

import androidx.fragment.app.FragmentActivity
import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.AuthBiometricResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.bsa.data.mapper.AuthMapper
import com.tm.bsa.data.mapper.BiometricMapper
import com.tm.bsa.domain.callback.AuthBiometricCallback

class BiometricDataSourceImpl: BiometricDataSource {
    /**
     * The FragmentActivity is passed straight to the SDK, and the outcome is delivered later
     * through callback, never as a return value.
     */
    override fun registerBiometric(
        fragmentActivity: FragmentActivity,
        callback: AuthBiometricCallback
    ) {
        GuardianSdk.getInstance().registerBiometric(fragmentActivity, object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                // The !! turns a null success response into a NullPointerException thrown inside
                // the SDK's callback, so callback receives nothing in that case; every handler
                // below behaves the same way.
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                // Failures are handed on as AuthMapper output rather than thrown, so the caller
                // tells success from failure only by which callback method runs.
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    /**
     * Same flow as registration but calls the SDK's authenticateBiometric, with identical mapping
     * of success and failure.
     */
    override fun authBiometric(
        fragmentActivity: FragmentActivity,
        callback: AuthBiometricCallback
    ) {
        GuardianSdk.getInstance().authenticateBiometric(fragmentActivity, object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }
        })
    }

    /**
     * Calls the SDK's device-credential check, and its answer is mapped to the same
     * AuthBiometricResponse shape as a biometric result.
     */
    override fun authDeviceCredential(
        fragmentActivity: FragmentActivity,
        callback: AuthBiometricCallback
    ) {
        GuardianSdk.getInstance().authDeviceCredential(fragmentActivity, object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }

        })
    }

    /**
     * Calls the SDK's resetBiometricChange, and the outcome reaches callback through the same two
     * mappers.
     */
    override fun resetAuthBiometric(
        fragmentActivity: FragmentActivity,
        callback: AuthBiometricCallback
    ) {
        GuardianSdk.getInstance().resetBiometricChange(fragmentActivity, object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }

        })
    }

    /**
     * Unlike the other four methods, this takes no FragmentActivity, yet its answer still arrives
     * as a mapped AuthBiometricResponse through onSuccess.
     */
    override fun hasNewBiometricEnrolled(callback: AuthBiometricCallback) {
        GuardianSdk.getInstance().hasNewBiometricEnrolled(object : GuardianResponseCallback<AuthBiometricResponse> {
            override fun onSuccess(result: AuthBiometricResponse?) {
                callback.onSuccess(BiometricMapper.mapperToAuthBiometric(result!!))
            }

            override fun onFailed(errorResult: ErrorResult?) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult!!))
            }

        })
    }

}
