/*
 * Declares suspend calls for linking accounts on client sites. They cover searching and listing
 * sites with an auth token, verifying an ID and password for a client key, linking with a site
 * token and unlinking by client key.
 */
package com.tm.bsa.domain.repository

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.model.site.SiteVerify

import java.util.ArrayList

interface SiteRepository {

    suspend fun getSearchLinkSite(authToken: String, clientName: String): ArrayList<SiteInfo>
    suspend fun getMyLinkSite(authToken: String): ArrayList<SiteInfo>
    suspend fun verifyLinkSite(clientKey: String, id: String, password: String): SiteVerify
    suspend fun linkSite(authToken: String, clientKey: String, siteToken: String): ApiResult
    suspend fun unlinkSite(authToken: String, clientKey: String): ApiResult
}
