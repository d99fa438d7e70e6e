package com.tm.bsa.domain.model.register

/**
 * seq and authType are null when the response carried no data.
 */
data class SendOtp(
    var rtCode: Int,
    var seq: Int?,
    var authType: Int?
)
