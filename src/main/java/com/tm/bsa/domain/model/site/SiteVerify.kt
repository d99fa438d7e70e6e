package com.tm.bsa.domain.model.site

/**
 * token is the site token to link with; it is empty unless rtCode is 0.
 */
data class SiteVerify(
    var rtCode: Int,
    var token: String
)
