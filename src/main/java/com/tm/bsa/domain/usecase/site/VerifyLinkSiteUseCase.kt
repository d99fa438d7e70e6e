/*
 * Forwards client key, id and password to the repository's verifyLinkSite, taking no auth token,
 * and returns its SiteVerify unchanged.
 */
package com.tm.bsa.domain.usecase.site

import com.tm.bsa.domain.model.site.SiteVerify
import com.tm.bsa.domain.repository.SiteRepository

class VerifyLinkSiteUseCase(
    private val repository: SiteRepository
) {
    suspend operator fun invoke(clientKey: String, id: String, password: String): SiteVerify {
        return repository.verifyLinkSite(clientKey, id, password)
    }
}
