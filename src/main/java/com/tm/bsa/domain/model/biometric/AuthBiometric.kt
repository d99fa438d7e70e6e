package com.tm.bsa.domain.model.biometric

/**
 * rtCode is the SDK's result code for the biometric call, passed on unchanged.
 */
data class AuthBiometric(
    var rtCode: Int
)
