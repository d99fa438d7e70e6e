/*
 * Opens the screen shown before registration and taps each of the two links in its web text. Each
 * tap must open the agreement dialog with the right title and load the agreement text that the
 * server returns into the dialog's web view. Closing the dialog must lead back to the unregistered
 * fragment.
 */
package com.tm.bsa.clients.presentation.view.unregistered

import android.webkit.WebView
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.register.await
import com.tm.bsa.clients.presentation.view.register.awaitText
import com.tm.bsa.clients.presentation.view.register.tap
import com.tm.bsa.clients.presentation.view.register.tapLink
import com.tm.bsa.clients.presentation.view.register.unregisteredScreen
import com.tm.bsa.clients.presentation.view.register.view
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: the terms of service and the privacy policy are read before signing up. */
@RunWith(RobolectricTestRunner::class)
class AgreementTest : AppTest() {

    @Test
    fun termsAndPrivacyLinksShowTheServedAgreements() {
        val activity = unregisteredScreen()
        // link index, agreement seq that the stand-in serves for it in English, dialog title
        for ((link, seq, title) in listOf(Triple(0, 1, R.string.terms_of_service), Triple(1, 2, R.string.personal_policy))) {
            activity.tapLink(R.id.web_text, link)
            activity.await("agreementViewDialog")
            activity.awaitText(R.id.title_text, title)
            // The expected text is read from StandIn's agreement endpoint for that seq rather than
            // written into the test.
            val served = StandIn.call("GET", "api/v3/clients/YOUR_ACCESS_TOKEN/agreements/$seq")
                .getAsJsonObject("data").get("content").asString
            val page = shadowOf(activity.view(R.id.web_view) as WebView)
            // Polls the web view's last loadDataWithBaseURL until it contains the served text; a
            // containment check lets the page wrap the content in more markup.
            StandIn.waitUntil { page.lastLoadDataWithBaseURL?.data?.contains(served) == true }
            activity.tap(R.id.btn_close)
            // Waiting for the fragment before the next round makes the second link tap land on the
            // unregistered screen, not on the closing dialog.
            activity.await("unregisteredFragment")
        }
    }
}
