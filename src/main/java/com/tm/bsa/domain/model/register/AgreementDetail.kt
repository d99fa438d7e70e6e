package com.tm.bsa.domain.model.register

/**
 * content holds the agreement text as HTML.
 */
data class AgreementDetail(
    var seq: Int?,
    var title: String?,
    var content: String?,
    var type: String?,
    var lang: String?,
    var useStatus: String?,
    var regUserKey: String?,
    var regDt: String?,
    var clientKey: String?,
    var clientName: String?,
    var regUserName: String?,
    var subCltBhv: String?
)
