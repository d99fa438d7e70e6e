/*
 * Walks one user through the site-link use cases after loginToken. Search finds demo-shop
 * unlinked, and a wrong password fails verification with 2007. The right password yields a site
 * token that links the site, and unlinking then works once and fails the second time with 2012. A
 * second test shows that an empty token lists nothing and cannot link.
 */
package com.tm.bsa.domain.usecase.site

import com.tm.bsa.clients.AppTest
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.site.SiteVerify
import com.tm.bsa.domain.usecase.loginToken
import com.tm.bsa.domain.usecase.use
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteUseCasesTest : AppTest() {

    @Test
    fun searchVerifyLinkAndUnlinkASite() {
        val token = loginToken("site-a1")
        runBlocking {
            // Reads the link flag from the server on each call; single fails if demo-shop is
            // missing or listed twice.
            suspend fun linked() = use<GetMyLinkSiteUseCase>()(token).single { it.clientKey == "demo-shop" }.isLink
            // The query SHOP must match exactly one site.
            val shop = use<GetSearchLinkSiteUseCase>()(token, "SHOP").single()
            assertEquals("demo-shop", shop.clientKey)
            assertFalse(shop.isLink)
            val verify = use<VerifyLinkSiteUseCase>()
            assertEquals(SiteVerify(2007, ""), verify("demo-shop", "shopper", "wrong"))
            // The site token from verification is what LinkSiteUseCase takes to link the site.
            val siteToken = verify("demo-shop", "shopper", "shop-pass-1").token
            assertEquals(ApiResult(0), use<LinkSiteUseCase>()(token, "demo-shop", siteToken))
            assertTrue(linked())
            val unlink = use<UnlinkSiteUseCase>()
            assertEquals(ApiResult(0), unlink(token, "demo-shop"))
            // A second unlink fails with 2012 because the site is no longer linked.
            assertEquals(ApiResult(2012), unlink(token, "demo-shop"))
            assertFalse(linked())
        }
    }

    @Test
    fun withoutATokenNothingIsListedOrLinked() = runBlocking<Unit> {
        assertTrue(use<GetMyLinkSiteUseCase>()("").isEmpty())
        assertTrue(use<GetSearchLinkSiteUseCase>()("", "shop").isEmpty())
        assertEquals(ApiResult(2003), use<LinkSiteUseCase>()("", "demo-news", ""))
    }
}
