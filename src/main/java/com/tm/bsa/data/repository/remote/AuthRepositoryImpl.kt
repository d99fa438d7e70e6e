/*
 * Implements the authentication repository as a thin layer over AuthDataSource with no state of
 * its own. The callback-based steps (request, QR request, start, complete, result, cancel, exist)
 * forward their arguments unchanged and report only through the supplied callback, not through a
 * return value. The suspend OTP calls instead return a value: the OTP code fetch and OTP cancel
 * results are converted with AuthMapper, while the TOTP code comes back as the data source
 * produces it. No order between the steps is checked here.
 */
package com.tm.bsa.data.repository.remote

import com.tm.bsa.data.datasource.remote.AuthDataSource
import com.tm.bsa.data.mapper.AuthMapper
import com.tm.bsa.domain.callback.AuthCancelCallback
import com.tm.bsa.domain.callback.AuthCompleteCallback
import com.tm.bsa.domain.callback.AuthExistCallback
import com.tm.bsa.domain.callback.AuthRequestCallback
import com.tm.bsa.domain.callback.AuthResultCallback
import com.tm.bsa.domain.callback.AuthStartCallback
import com.tm.bsa.domain.repository.AuthRepository

class AuthRepositoryImpl(
    private val dataSource: AuthDataSource
    ) : AuthRepository {
    /**
     * Both request variants report through the same AuthRequestCallback type; the QR variant
     * differs only by also passing qrId.
     */
    override fun authRequest(
        userKey: String,
        callback: AuthRequestCallback
    ) = dataSource.authRequest(userKey = userKey, callback = callback)

    override fun authQrRequest(
        userKey: String,
        qrId: String,
        callback: AuthRequestCallback
    ) = dataSource.authQrRequest(userKey = userKey, qrId = qrId, callback = callback)

    override fun authStart(callback: AuthStartCallback) = dataSource.authStart(callback = callback)

    override fun authComplete(isAuth: Boolean, callback: AuthCompleteCallback) = dataSource.authComplete(isAuth = isAuth, callback = callback)

    override fun authResult(callback: AuthResultCallback) = dataSource.authResult(callback = callback)

    override fun authCancel(callback: AuthCancelCallback) = dataSource.authCancel(callback = callback)

    override fun authExist(userKey: String, callback: AuthExistCallback) = dataSource.authExist(userKey = userKey, callback = callback)

    /**
     * Suspends until the data source answers, then maps its response before returning, so callers
     * never see the data-layer type.
     */
    override suspend fun getAuthOtpCode(authToken: String) = AuthMapper.mapperToGetOtpCode(dataSource.getAuthOtpCode(authToken = authToken))

    override suspend fun authOtpCancel(authToken: String, otpCode: String) = AuthMapper.mapperToAuthOtpCancel(dataSource.authOtpCancel(authToken = authToken, otpCode = otpCode))

    /**
     * Returned without mapping, unlike the two other suspend calls.
     */
    override suspend fun getAuthTotpCode(key: String) = dataSource.getAuthTotpCode(key = key)
}
