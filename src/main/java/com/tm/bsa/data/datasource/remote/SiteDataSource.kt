/*
 * Declares the suspend calls for sites linked to the user's account: listing linked sites,
 * searching, verifying, linking and unlinking. All but verifyLinkSite take an auth token.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.model.remote.SiteLinkInfoResponse
import com.tm.bsa.data.model.remote.SiteLinkResponse
import com.tm.bsa.data.model.remote.SiteLinkVerifyResponse

interface SiteDataSource {
    suspend fun getMyLinkSite(authToken: String) : SiteLinkInfoResponse
    suspend fun getSearchLinkSite(authToken: String, params: HashMap<String, Any>) : SiteLinkInfoResponse
    suspend fun verifyLinkSite(params: HashMap<String, Any>) : SiteLinkVerifyResponse
    suspend fun linkSite(authToken: String, params: HashMap<String, Any>) : SiteLinkResponse
    suspend fun unlinkSite(authToken: String, clientKey: String) : SiteLinkResponse
}
