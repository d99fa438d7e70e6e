/*
 * Declares the local store for session data: the auth token, the FCM token, the TOTP secret, the
 * cached user profile, and the biometric and permission flags, each with a save method and a read
 * method.
 */
package com.tm.bsa.data.datasource.local

import com.tm.bsa.data.model.local.AuthTokenResponse
import com.tm.bsa.data.model.local.FcmTokenResponse
import com.tm.bsa.data.model.local.TotpResponse
import com.tm.bsa.data.model.local.UserResponse

interface SharedDataSource {
    fun saveAuthToken(authTokenResponse: AuthTokenResponse)
    fun getAuthToken(): AuthTokenResponse
    fun clearAuthToken()
    fun saveFcmToken(fcmTokenResponse: FcmTokenResponse)
    fun getFcmToken(): FcmTokenResponse
    /**
     * Checks a candidate token against the stored one without building a response object.
     */
    fun compareFcmToken(token: String): Boolean
    fun saveTotpSecretKey(totp: TotpResponse)
    fun getTotpSecretKey(): TotpResponse
    fun saveUser(userResponse: UserResponse)
    fun getUser(): UserResponse
    fun saveHasBiometricAuth(biometric: Boolean)
    fun hasBiometricAuth(): Boolean
    fun clearBiometricAuth()
    fun getPermission(): Boolean
    fun savePermission(value:Boolean)
}
