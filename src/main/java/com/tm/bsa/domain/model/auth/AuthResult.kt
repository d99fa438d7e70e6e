/*
 * Holds rtCode and a nullable token that defaults to an empty string when omitted.
 */
package com.tm.bsa.domain.model.auth

data class AuthResult(
    var rtCode: Int,
    var token: String? = ""
)
