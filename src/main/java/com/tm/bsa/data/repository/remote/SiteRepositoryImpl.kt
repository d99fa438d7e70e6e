/*
 * Adapts the remote site data source to the domain SiteRepository interface. Each method packs its
 * arguments into a string-keyed request map where needed, calls the matching data-source method,
 * and passes the raw response through SiteMapper to get a domain type. The class keeps no state
 * besides the injected data source, so its calls can come in any order.
 */
package com.tm.bsa.data.repository.remote

import com.tm.bsa.data.datasource.remote.SiteDataSource
import com.tm.bsa.data.mapper.SiteMapper
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.model.site.SiteVerify
import com.tm.bsa.domain.repository.SiteRepository

class SiteRepositoryImpl (
    private val dataSource: SiteDataSource
): SiteRepository{
    override suspend fun getMyLinkSite(authToken: String): ArrayList<SiteInfo> {
        return SiteMapper.mapperToSiteInfo(
            dataSource.getMyLinkSite(authToken)
        )
    }

    override suspend fun getSearchLinkSite(
        authToken: String,
        clientName: String
    ): ArrayList<SiteInfo> {
        // Each call builds a fresh request map, and the search term travels under the key
        // "clientName", which the remote side must match.
        val req: HashMap<String, Any> = HashMap()
        req["clientName"] = clientName

        return SiteMapper.mapperToSiteInfo(
            dataSource.getSearchLinkSite(authToken, req)
        )
    }

    override suspend fun verifyLinkSite(
        clientKey: String,
        id: String,
        password: String
    ): SiteVerify {
        val req: HashMap<String, Any> = HashMap()
        req["clientKey"] = clientKey
        req["id"] = id
        // The password goes under the shorter key "pw" rather than "password", alongside the
        // client key and id, and unlike the other calls this one sends no auth token.
        req["pw"] = password

        return SiteMapper.mapperToSiteVerify(
            dataSource.verifyLinkSite(req)
        )
    }

    override suspend fun linkSite(
        authToken: String,
        clientKey: String,
        siteToken: String
    ): ApiResult {
        val req: HashMap<String, Any> = HashMap()
        req["clientKey"] = clientKey
        req["siteToken"] = siteToken

        return SiteMapper.mapperToApiResult(
            dataSource.linkSite(authToken, req)
        )
    }

    override suspend fun unlinkSite(
        authToken: String,
        clientKey: String
    ): ApiResult {
        return SiteMapper.mapperToApiResult(
            dataSource.unlinkSite(authToken, clientKey)
        )
    }
}
