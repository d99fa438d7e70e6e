/*
 * Declares the authentication operations. The Guardian flow steps (request, start, complete,
 * result, cancel and exist) report through a separate callback type for each step. The OTP and
 * TOTP operations are suspend functions that return their result directly.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthOtpCodeResponse
import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthExistCallback
import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.callback.AuthStartCallback

interface AuthDataSource {
    fun authRequest(userKey: String, callback: AuthRequestCallback)
    fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback)
    fun authStart(callback: AuthStartCallback)
    fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback)
    fun authResult(callback: AuthResultCallback)
    fun authCancel(callback: AuthCancelCallback)
    fun authExist(userKey: String, callback: AuthExistCallback)
    suspend fun getAuthOtpCode(authToken: String): AuthOtpCodeResponse
    suspend fun authOtpCancel(authToken: String, otpCode:String): ApiResponse
    /**
     * Takes a key rather than an auth token, and returns the code as a plain string.
     */
    suspend fun getAuthTotpCode(key: String): String
}
