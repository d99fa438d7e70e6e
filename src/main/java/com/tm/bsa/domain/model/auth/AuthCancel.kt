/*
 * Carries only a mutable rtCode, so equality compares that code alone.
 */
package com.tm.bsa.domain.model.auth

data class AuthCancel(
    var rtCode: Int
)
