package com.tm.bsa.data.model.local

/**
 * The push token as kept in the preferences.
 */
data class FcmTokenResponse(
    var token: String? = null
)
