/*
 * Keeps session data in the default shared preferences, reading and writing flat keys through
 * PreferenceHelper's indexed get and set operators. Each save method writes one or more keys. The
 * matching get method reads the same keys back into a newly built response object, so each key
 * string must match exactly in both places. Every read passes a default, so a missing entry comes
 * back as an empty string or false. All methods share the one prefs instance opened in the
 * constructor.
 */
package com.tm.bsa.data.datasource.local

import android.content.Context

import com.tm.bsa.data.model.local.AuthTokenResponse
import com.tm.bsa.data.model.local.FcmTokenResponse
import com.tm.bsa.data.model.local.TotpResponse
import com.tm.bsa.data.model.local.UserResponse
import com.tm.bsa.data.utils.PreferenceHelper
import com.tm.bsa.domain.constants.Constants

class SharedDataSourceImpl(context: Context) : SharedDataSource {
    /**
     * Opened once for each instance, and every method reads and writes through it.
     */
    private val prefs = PreferenceHelper.defaultPrefs(context)

    override fun saveAuthToken(authTokenResponse: AuthTokenResponse) {
        PreferenceHelper[prefs, "authToken"] = authTokenResponse.token
    }

    /**
     * Returns a new AuthTokenResponse on each call. Before any save, the token reads as the
     * empty-string default.
     */
    override fun getAuthToken(): AuthTokenResponse {
        return AuthTokenResponse().apply {
            token = PreferenceHelper[prefs, "authToken", ""]
        }
    }

    override fun clearAuthToken() {
        PreferenceHelper[prefs, "authToken"] = null
    }

    override fun saveFcmToken(fcmTokenResponse: FcmTokenResponse) {
        PreferenceHelper[prefs, "fcmToken"] = fcmTokenResponse.token
    }

    override fun getFcmToken(): FcmTokenResponse {
        return FcmTokenResponse().apply {
            token = PreferenceHelper[prefs, "fcmToken", ""]
        }
    }

    /**
     * When nothing is stored, the saved value reads as an empty string, so comparing against ""
     * returns true.
     */
    override fun compareFcmToken(token: String): Boolean {
        return PreferenceHelper[prefs, "fcmToken", ""] == token
    }

    override fun saveTotpSecretKey(totp: TotpResponse) {
        PreferenceHelper[prefs, "secretKey"] = totp.secretKey
    }

    override fun getTotpSecretKey(): TotpResponse {
        return TotpResponse().apply {
            secretKey = PreferenceHelper[prefs, "secretKey", ""]
        }
    }

    /**
     * Writes the six user fields under separate keys, which getUser reads back one by one. A new
     * field needs its key added in both methods.
     */
    override fun saveUser(userResponse: UserResponse) {
        PreferenceHelper[prefs, "userKey"] = userResponse.userKey
        PreferenceHelper[prefs, "name"] = userResponse.name
        PreferenceHelper[prefs, "email"] = userResponse.email
        PreferenceHelper[prefs, "phoneNum"] = userResponse.phoneNum
        PreferenceHelper[prefs, "authType"] = userResponse.authType
        PreferenceHelper[prefs, "uptDt"] = userResponse.uptDt
    }

    override fun getUser(): UserResponse {
        return UserResponse().apply {
            userKey = PreferenceHelper[prefs, "userKey", ""]
            name = PreferenceHelper[prefs, "name", ""]
            email = PreferenceHelper[prefs, "email", ""]
            phoneNum = PreferenceHelper[prefs, "phoneNum", ""]
            // authType is stored as an Int and reads as BiometricType.BIOMETRIC when nothing was saved.
            authType = PreferenceHelper[prefs, "authType", Constants.BiometricType.BIOMETRIC.code]
            uptDt = PreferenceHelper[prefs, "uptDt", ""]
        }
    }

    override fun saveHasBiometricAuth(biometric: Boolean) {
        PreferenceHelper[prefs, "hasBiometric"] = biometric
    }

    override fun hasBiometricAuth(): Boolean {
        return PreferenceHelper[prefs, "hasBiometric", false]
    }

    /**
     * Stores false instead of removing the key, so hasBiometricAuth returns false whether the flag
     * was cleared or never set.
     */
    override fun clearBiometricAuth() {
        PreferenceHelper[prefs, "hasBiometric"] = false
    }

    override fun getPermission(): Boolean {
        return PreferenceHelper[prefs, "hasPermission", false]
    }

    override fun savePermission(value:Boolean) {
        PreferenceHelper[prefs, "hasPermission"] = value
    }
}
