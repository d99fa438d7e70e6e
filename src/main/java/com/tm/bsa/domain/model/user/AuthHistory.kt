package com.tm.bsa.domain.model.user

/**
 * authResult starts as the server's status code (Constants.AuthResultTypes) and is replaced by
 * its display text when shown. regDt is already formatted for display.
 */
data class AuthHistory(
    var seq: Int,
    var clientName: String,
    var authResult: String,
    var platform: String,
    var regDt: String
)
