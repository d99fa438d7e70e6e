/*
 * Holds one mutable rtCode; copy(rtCode = n) yields a changed instance.
 */
package com.tm.bsa.domain.model.auth

data class AuthOtpCancel(
    var rtCode: Int
)
