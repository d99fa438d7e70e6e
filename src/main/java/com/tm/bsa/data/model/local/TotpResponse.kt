package com.tm.bsa.data.model.local

/**
 * The TOTP secret key as kept in the preferences.
 */
data class TotpResponse(
    var secretKey: String? = null
)
