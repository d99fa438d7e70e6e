/*
 * Declares the authentication operations the domain layer relies on, in two styles. The first
 * seven return nothing and report through the callback object passed in. The last three are
 * suspend functions that hand their result straight back to a coroutine caller. The auth use cases
 * such as AuthStartUseCase forward their calls here unchanged.
 */
package com.tm.bsa.domain.repository

import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthExistCallback
import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.callback.AuthStartCallback
import com.tm.bsa.domain.model.auth.AuthOtpCancel
import com.tm.bsa.domain.model.auth.AuthOtpCode

interface AuthRepository {

    fun authStart(callback: AuthStartCallback)
    fun authExist(userKey: String, callback: AuthExistCallback)
    fun authRequest(userKey: String, callback: AuthRequestCallback)
    /**
     * Shares AuthRequestCallback with authRequest, so one callback type serves both the plain and
     * the QR-identified request.
     */
    fun authQrRequest(userKey: String, qrId: String, callback: AuthRequestCallback)
    fun authResult(callback: AuthResultCallback)
    fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback)
    fun authCancel(callback: AuthCancelCallback)
    suspend fun getAuthTotpCode(key: String): String
    suspend fun getAuthOtpCode(authToken: String): AuthOtpCode
    suspend fun authOtpCancel(authToken: String, otpCode: String): AuthOtpCancel
}
