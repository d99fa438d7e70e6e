/*
 * Declares save, get and clear operations for locally kept values: user, auth token, FCM token,
 * TOTP secret key, biometric flag and permission flag. Getters return non-null types, so they
 * cannot signal absence with null.
 */
package com.tm.bsa.domain.repository

import com.tm.bsa.domain.model.user.User

interface SharedRepository {

    fun saveUser(user: User)
    fun getUser(): User

    fun saveAuthToken(authToken: String)
    fun getAuthToken(): String
    fun clearAuthToken()

    fun saveFcmToken(fcmToken: String)
    fun getFcmToken(): String
    fun compareFcmToken(token: String): Boolean

    fun saveTotpSecretKey(secretKey: String)
    fun getTotpSecretKey(): String

    fun saveHasBiometricAuth(biometric: Boolean)
    fun hasBiometricAuth(): Boolean
    fun clearBiometricAuth()

    fun savePermission(value: Boolean)
    fun getPermission(): Boolean
}
