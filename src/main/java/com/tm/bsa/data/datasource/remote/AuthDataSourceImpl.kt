/*
 * Adapts the Guardian SDK and the REST API to the app's domain callbacks and models. Each callback
 * method forwards its arguments to the SDK singleton. Inside the SDK callback, it maps the success
 * payload with the matching AuthMapper function and any ErrorResult with mapperToAuthFailed before
 * passing it on, so callers never see SDK types. The OTP methods call the API through the injected
 * RetrofitInstance with a token header, and the TOTP method computes a code through TotpInstance.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.GuardianLibrary.GuardianSdk
import com.tm.GuardianLibrary.callback.GuardianAuthResponseCallback
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.AuthCancelResponse
import com.tm.GuardianLibrary.response.AuthCompleteResponse
import com.tm.GuardianLibrary.response.AuthExistResponse
import com.tm.GuardianLibrary.response.AuthRequestResponse
import com.tm.GuardianLibrary.response.AuthResultResponse
import com.tm.GuardianLibrary.response.AuthStartResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.data.api.TotpInstance
import com.tm.bsa.data.mapper.AuthMapper
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthOtpCodeResponse
import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthExistCallback
import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.callback.AuthStartCallback

/**
 * instance is used only by the two OTP methods. The Guardian calls go through
 * GuardianSdk.getInstance() on every call instead.
 */
class AuthDataSourceImpl(private val instance: RetrofitInstance) : AuthDataSource {
    override fun authRequest(userKey: String, callback: AuthRequestCallback) {
        GuardianSdk.getInstance().requestAuth(userKey, object : GuardianResponseCallback<AuthRequestResponse> {
            override fun onSuccess(result: AuthRequestResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthRequest(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback) {
        // Identical to authRequest except that it passes qrId to requestQrAuth, so both routes
        // produce the same mapped result and error types.
        GuardianSdk.getInstance().requestQrAuth(userKey, qrId,object : GuardianResponseCallback<AuthRequestResponse> {
            override fun onSuccess(result: AuthRequestResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthRequest(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authStart(callback: AuthStartCallback) {
        // startAuth takes a three-method callback: besides success and failure, it reports
        // intermediate progress through onProcess.
        GuardianSdk.getInstance().startAuth(object : GuardianAuthResponseCallback<AuthStartResponse> {
            override fun onSuccess(result: AuthStartResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthStart(result))
            }

            // The Boolean from the SDK is dropped here and only the status string reaches the
            // domain callback. Anything that needs that flag requires AuthStartCallback to carry
            // it first.
            override fun onProcess(result:Boolean, status:String) {
                callback.onProcess(status)
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback) {
        // isAuth is passed straight through to completeAuth without any checks.
        GuardianSdk.getInstance().completeAuth(isAuth, object : GuardianResponseCallback<AuthCompleteResponse> {
            override fun onSuccess(result: AuthCompleteResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthComplete(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authResult(callback: AuthResultCallback) {
        GuardianSdk.getInstance().resultAuth(object : GuardianResponseCallback<AuthResultResponse> {
            override fun onSuccess(result: AuthResultResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthResult(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authCancel(callback: AuthCancelCallback) {
        GuardianSdk.getInstance().cancelAuth(object : GuardianResponseCallback<AuthCancelResponse> {
            override fun onSuccess(result: AuthCancelResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthCancel(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    override fun authExist(userKey: String, callback: AuthExistCallback) {
        GuardianSdk.getInstance().existAuth(userKey, object : GuardianResponseCallback<AuthExistResponse> {
            override fun onSuccess(result: AuthExistResponse) {
                callback.onSuccess(AuthMapper.mapperToAuthExist(result))
            }

            override fun onFailed(errorResult: ErrorResult) {
                callback.onFailed(AuthMapper.mapperToAuthFailed(errorResult))
            }
        })
    }

    /**
     * Builds the header from the raw token with getHeaderHttpPostToken. Nothing is caught here, so
     * any exception from the API call reaches the suspending caller.
     */
    override suspend fun getAuthOtpCode(authToken: String): AuthOtpCodeResponse {
        return instance.API.getAuthOtpCode(instance.getHeaderHttpPostToken(authToken))
    }

    /**
     * The OTP code goes to cancelAuthOtp as the first argument and the header as the second, the
     * reverse of this method's parameter order.
     */
    override suspend fun authOtpCancel(authToken: String,otpCode:String): ApiResponse {
        return instance.API.cancelAuthOtp(otpCode, instance.getHeaderHttpPostToken(authToken))
    }

    /**
     * Computes the code locally from key through TotpInstance, and no request is made through
     * instance.
     */
    override suspend fun getAuthTotpCode(key: String): String {
        return TotpInstance.generateTotpCode(key)
    }

}
