package com.tm.bsa.data.model.local

/**
 * The user as kept in the preferences. phoneNum comes before authType here, unlike in User.
 */
data class UserResponse(
    var userKey: String? = null,
    var name: String? = null,
    var email: String? = null,
    var phoneNum: String? = null,
    var authType: Int = 0,
    var uptDt: String? = null
)
