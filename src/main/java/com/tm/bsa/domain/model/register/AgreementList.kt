package com.tm.bsa.domain.model.register

/**
 * One entry of a client's agreement list; type tells terms of service from the privacy policy.
 */
data class AgreementList(
    var seq: Int?,
    var title: String?,
    var type: String?,
    var lang: String?,
    var useStatus: String?,
    var regUserKey: String?,
    var regDt: String?,
    var clientKey: String?,
    var clientName: String?,
    var customizable: String?
)
