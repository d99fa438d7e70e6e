/*
 * Pairs an errorCode with errorMsg, which defaults to an empty string but may be null.
 */
package com.tm.bsa.domain.model.auth

data class AuthFailed(
    var errorCode: Int,
    var errorMsg: String? = ""
)
