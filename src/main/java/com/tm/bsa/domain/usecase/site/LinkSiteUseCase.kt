/*
 * Forwards the auth token, client key and site token, in that order, to the repository's linkSite
 * and returns its ApiResult unchanged.
 */
package com.tm.bsa.domain.usecase.site

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.repository.SiteRepository

class LinkSiteUseCase(
    private val repository: SiteRepository
) {
    suspend operator fun invoke(authToken: String, clientKey: String, siteToken: String): ApiResult {
        return repository.linkSite(authToken, clientKey, siteToken)
    }
}
