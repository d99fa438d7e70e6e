/*
 * Forwards the auth token and client key to the repository's unlinkSite and returns its ApiResult
 * without inspecting it.
 */
package com.tm.bsa.domain.usecase.site

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.repository.SiteRepository

class UnlinkSiteUseCase(
    private val repository: SiteRepository
) {
    suspend operator fun invoke(authToken: String, clientKey: String): ApiResult {
        return repository.unlinkSite(authToken, clientKey)
    }
}
