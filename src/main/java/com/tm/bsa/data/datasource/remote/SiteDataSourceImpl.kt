/*
 * Forwards each SiteDataSource call to the RetrofitInstance API and picks a header map from the
 * instance by request kind. The two reads get token-bearing GET headers, link and unlink get
 * token-bearing POST headers, and verifyLinkSite, the only call without a token, gets plain POST
 * headers. Responses are returned without caching or transformation.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.data.model.remote.SiteLinkInfoResponse
import com.tm.bsa.data.model.remote.SiteLinkResponse
import com.tm.bsa.data.model.remote.SiteLinkVerifyResponse

class SiteDataSourceImpl(
    private val instance: RetrofitInstance
) : SiteDataSource {

    override suspend fun getMyLinkSite(authToken: String): SiteLinkInfoResponse {
        return instance.API.getMyLinkSite(instance.getHeaderHttpGetToken(authToken))
    }

    override suspend fun getSearchLinkSite(authToken: String, params: HashMap<String, Any>)
            : SiteLinkInfoResponse {
        return instance.API
            .getSearchLinkSite(params, instance.getHeaderHttpGetToken(authToken))
    }

    override suspend fun verifyLinkSite(params: HashMap<String, Any>): SiteLinkVerifyResponse {
        return instance.API.verifyLinkSite(params, instance.getHeaderHttpPost())
    }

    override suspend fun linkSite(authToken: String, params: HashMap<String, Any>)
            : SiteLinkResponse {
        return instance.API.linkSite(params, instance.getHeaderHttpPostToken(authToken))
    }

    override suspend fun unlinkSite(authToken: String, clientKey: String): SiteLinkResponse {
        // The client key alone identifies the site to unlink, and no parameter map is sent.
        return instance.API.unlinkSite(clientKey, instance.getHeaderHttpPostToken(authToken))
    }

}
