/*
 * Forwards the auth token and client name to the repository's getSearchLinkSite and returns its
 * SiteInfo list as is, with no filtering or validation here.
 */
package com.tm.bsa.domain.usecase.site

import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.repository.SiteRepository

import java.util.ArrayList

class GetSearchLinkSiteUseCase(
    private val repository: SiteRepository
) {
    suspend operator fun invoke(authToken: String, clientName: String): ArrayList<SiteInfo> {
        return repository.getSearchLinkSite(authToken, clientName)
    }
}
