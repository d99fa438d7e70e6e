package com.tm.bsa.domain.model.user

/**
 * The registered user as stored on the device. authType holds a Constants.BiometricType code.
 */
data class User(
    var userKey: String,
    var name: String,
    var email: String,
    var authType: Int,
    var uptDt: String,
    var phoneNum: String
)
