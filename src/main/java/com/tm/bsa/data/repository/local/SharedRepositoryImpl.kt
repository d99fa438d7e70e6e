/*
 * Implements the shared-storage repository by delegating every call to SharedDataSource and
 * keeping no state of its own, so each read returns whatever the data source currently holds. Auth
 * token, FCM token, TOTP secret and user are converted through SharedMapper in both directions:
 * plain domain values go to the data source's types on save and come back on read. The FCM
 * comparison and the biometric and permission flags go to the data source unchanged.
 */
package com.tm.bsa.data.repository.local

import com.tm.bsa.data.datasource.local.SharedDataSource
import com.tm.bsa.data.mapper.SharedMapper
import com.tm.bsa.domain.model.user.User
import com.tm.bsa.domain.repository.SharedRepository

class SharedRepositoryImpl(
    private val dataSource: SharedDataSource
) : SharedRepository {
    override fun saveAuthToken(authToken: String) {
        dataSource.saveAuthToken(SharedMapper.mapperToAuthTokenResponse(authToken))
    }

    override fun getAuthToken(): String = SharedMapper.mapperToAuthTokenString(dataSource.getAuthToken())

    override fun clearAuthToken() = dataSource.clearAuthToken()

    override fun saveFcmToken(fcmToken: String) = dataSource.saveFcmToken(SharedMapper.mapperToFcmTokenResponse(fcmToken))

    override fun getFcmToken(): String = SharedMapper.mapperToFcmTokenString(dataSource.getFcmToken())

    /**
     * Unlike saveFcmToken, the incoming string is handed over as is, without SharedMapper
     * conversion.
     */
    override fun compareFcmToken(token: String): Boolean = dataSource.compareFcmToken(token)

    override fun saveTotpSecretKey(secretKey: String) = dataSource.saveTotpSecretKey(SharedMapper.mapperToTotpResponse(secretKey))

    override fun getTotpSecretKey(): String = SharedMapper.mapperToSecretKeyString(dataSource.getTotpSecretKey())

    override fun saveUser(user: User) = dataSource.saveUser(SharedMapper.mapperToUserResponse(user))

    /**
     * The result is always a non-null User built by the mapper from whatever the data source
     * returns.
     */
    override fun getUser(): User = SharedMapper.mapperToUser(dataSource.getUser())

    override fun saveHasBiometricAuth(biometric: Boolean) = dataSource.saveHasBiometricAuth(biometric)

    override fun hasBiometricAuth(): Boolean = dataSource.hasBiometricAuth()

    override fun clearBiometricAuth() = dataSource.clearBiometricAuth()

    override fun getPermission(): Boolean = dataSource.getPermission()

    override fun savePermission(value: Boolean) = dataSource.savePermission(value)

}
