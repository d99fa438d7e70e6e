/*
 * Holds rtCode plus optional fields that default to false or null when omitted.
 */
package com.tm.bsa.domain.model.auth

data class AuthExist(
    var rtCode: Int,
    var isExist: Boolean = false,
    var clientKey: String? = null,
    var siteURL: String? = null,
    var timeout: String? = null
)
