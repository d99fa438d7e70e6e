/*
 * Converts between locally stored wrapper objects (auth token, FCM token, TOTP secret, user) and
 * plain strings or the User domain model. The to-string and to-User directions force fields with
 * !!, and there is no catch, so a missing stored value throws to the caller. The reverse direction
 * creates a new wrapper and assigns the value.
 */
package com.tm.bsa.data.mapper

import com.tm.bsa.data.model.local.AuthTokenResponse
import com.tm.bsa.data.model.local.FcmTokenResponse
import com.tm.bsa.data.model.local.TotpResponse
import com.tm.bsa.data.model.local.UserResponse
import com.tm.bsa.domain.model.user.User

object SharedMapper {

    // AuthTokenResponse -> String
    fun mapperToAuthTokenString(authTokenResponse: AuthTokenResponse): String {
        // A null token throws NullPointerException here, so callers must ensure a token was stored
        // first.
        return authTokenResponse.token!!
    }

    // String -> AuthTokenResponse
    fun mapperToAuthTokenResponse(authToken: String): AuthTokenResponse {
        val response = AuthTokenResponse()
        response.token = authToken
        return response
    }

    // FcmTokenResponse -> String
    fun mapperToFcmTokenString(fcmTokenResponse: FcmTokenResponse): String {
        return fcmTokenResponse.token!!
    }

    // String -> FcmTokenResponse
    fun mapperToFcmTokenResponse(fcmToken: String): FcmTokenResponse {
        val response = FcmTokenResponse()
        response.token = fcmToken
        return response
    }


    // TotpResponse -> String
    fun mapperToSecretKeyString(totpResponse: TotpResponse): String {
        return totpResponse.secretKey!!
    }

    // String -> TotpResponse
    fun mapperToTotpResponse(key: String): TotpResponse {
        val response = TotpResponse()
        response.secretKey = key
        return response
    }

    // UserResponse -> User
    fun mapperToUser(userResponse: UserResponse): User {
        // Every field except authType is forced non-null, so a user record missing any of them
        // throws.
        return User(
            userResponse.userKey!!,
            userResponse.name!!,
            userResponse.email!!,
            userResponse.authType,
            userResponse.uptDt!!,
            userResponse.phoneNum!!
        )
    }

    // User -> UserResponse
    fun mapperToUserResponse(user: User): UserResponse {
        // UserResponse takes phoneNum fourth, while User takes it last. Arguments are positional,
        // so keep these two orders in step when either constructor changes.
        return UserResponse(
            user.userKey,
            user.name,
            user.email,
            user.phoneNum,
            user.authType,
            user.uptDt
        )
    }
}
