/*
 * clientKey defaults to an empty string, but authType has no default, so callers must pass it,
 * even as null.
 */
package com.tm.bsa.domain.model.auth

data class AuthStart(
    var rtCode: Int,
    var clientKey: String? = "",
    var authType: Int?,
)
