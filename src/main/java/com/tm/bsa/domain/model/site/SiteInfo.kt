package com.tm.bsa.domain.model.site

/**
 * isLink is true when the user's account is already linked to this site.
 */
data class SiteInfo(
    var seq: Int,
    var clientKey: String,
    var clientName: String,
    var userStatus: String?,
    var clientExplain: String?,
    var siteUrl: String?,
    var isLink: Boolean,
    var verifyType: String?
)
