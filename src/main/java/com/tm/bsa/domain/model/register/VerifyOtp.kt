package com.tm.bsa.domain.model.register

/**
 * disposeToken is kept only for a true result; otherwise it is empty.
 */
data class VerifyOtp(
    var rtCode: Int,
    var result: Boolean,
    var disposeToken: String?
)
