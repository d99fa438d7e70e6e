/*
 * Carries a single mutable rtCode, compared by value as a data class.
 */
package com.tm.bsa.domain.model.auth

data class AuthRequest(
    var rtCode: Int
)
