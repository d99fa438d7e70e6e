/*
 * Passes the auth token to the repository's getMyLinkSite and returns its SiteInfo list unchanged,
 * adding no checks or logic.
 */
package com.tm.bsa.domain.usecase.site

import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.repository.SiteRepository

import java.util.ArrayList

class GetMyLinkSiteUseCase(
    private val repository: SiteRepository
) {
    suspend operator fun invoke(authToken: String): ArrayList<SiteInfo> {
        return repository.getMyLinkSite(authToken)
    }
}
