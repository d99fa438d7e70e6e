/*
 * Wraps a single mutable rtCode with data-class equality, copy and toString.
 */
package com.tm.bsa.domain.model.auth

data class AuthComplete(
    var rtCode: Int
)
