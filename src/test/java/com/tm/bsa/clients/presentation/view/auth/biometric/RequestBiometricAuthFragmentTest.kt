package com.tm.bsa.clients.presentation.view.auth.biometric

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.StandIn.answerPrompt
import com.tm.bsa.clients.presentation.view.main.UserPhone
import com.tm.bsa.clients.presentation.view.main.UserPhone.deliverSessionPushes
import com.tm.bsa.clients.presentation.view.main.UserPhone.requestState
import com.tm.bsa.clients.presentation.view.main.UserPhone.siteLogin
import com.tm.bsa.clients.presentation.view.main.UserPhone.tap
import com.tm.bsa.clients.presentation.view.main.UserPhone.text
import com.tm.bsa.clients.presentation.view.main.UserPhone.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class RequestBiometricAuthFragmentTest : AppTest() {

    /** A refused prompt rejects the login and shows the failed result, which returns to the main screen. */
    @Test
    fun refusedPromptShowsFailedResult() {
        val activity = UserPhone.unlockedMain("bio-refuse")
        val requestId = siteLogin("bio-refuse", "demo-shop")
        StandIn.deliverPushes()
        tap(activity, R.id.btn_auth_start)
        deliverSessionPushes()
        answerPrompt(false)
        waitFor(activity, "requestAuthResultFragment")
        assertEquals(activity.getString(R.string.auth_failed), text(activity, R.id.text_title))
        StandIn.waitUntil { requestState(requestId) == "rejected" }
        waitFor(activity, "registeredMainFragment")
    }

    /** A request that expires while the prompt is open ends on the failed result when the prompt is answered. */
    @Test
    fun requestExpiredDuringPromptFails() {
        val activity = UserPhone.unlockedMain("bio-expire")
        val requestId = siteLogin("bio-expire", "demo-bank", timeoutSeconds = 1)
        StandIn.deliverPushes()
        tap(activity, R.id.btn_auth_start)
        deliverSessionPushes()
        // The test waits for the prompt first and then for the expired state, so the expiry falls
        // while the prompt is open. With timeoutSeconds = 1 the request can expire about a second
        // after siteLogin.
        StandIn.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        StandIn.waitUntil { requestState(requestId) == "expired" }
        answerPrompt(true)
        waitFor(activity, "requestAuthResultFragment")
        assertEquals(activity.getString(R.string.auth_failed), text(activity, R.id.text_title))
    }
}
