/*
 * Holds rtCode and a nullable otpCode; neither has a default, so both must be passed.
 */
package com.tm.bsa.domain.model.auth

data class AuthOtpCode(
    var rtCode: Int,
    var otpCode: String?
)
