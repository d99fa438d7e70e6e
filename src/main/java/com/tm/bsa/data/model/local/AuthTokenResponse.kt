package com.tm.bsa.data.model.local

/**
 * The app's API token as kept in the preferences.
 */
data class AuthTokenResponse(
    var token: String? = null
)
