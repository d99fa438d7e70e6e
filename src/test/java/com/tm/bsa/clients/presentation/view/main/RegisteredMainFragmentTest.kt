package com.tm.bsa.clients.presentation.view.main

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.StandIn.answerPrompt
import com.tm.bsa.clients.presentation.view.main.UserPhone.deliverSessionPushes
import com.tm.bsa.clients.presentation.view.main.UserPhone.requestState
import com.tm.bsa.clients.presentation.view.main.UserPhone.siteLogin
import com.tm.bsa.clients.presentation.view.main.UserPhone.tap
import com.tm.bsa.clients.presentation.view.main.UserPhone.text
import com.tm.bsa.clients.presentation.view.main.UserPhone.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.device.AndroidKeyStoreProvider

@RunWith(RobolectricTestRunner::class)
class RegisteredMainFragmentTest : AppTest() {

    private fun cardShown(activity: MainActivity) = activity.findViewById<View>(R.id.layout_auth).isShown

    /** Job: a website's login request is pushed, shown, started and approved with the fingerprint. */
    @Test
    fun approvesAPushedLoginRequest() {
        val activity = UserPhone.unlockedMain("main-push")
        val requestId = siteLogin("main-push", "demo-shop")
        assertEquals(1, StandIn.deliverPushes())
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertEquals("Login request from Demo Shop",
            notifications.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        StandIn.waitUntil { cardShown(activity) }
        assertEquals("https://shop.example", text(activity, R.id.text_request_url))

        tap(activity, R.id.btn_auth_start)
        assertEquals(0, notifications.size())
        StandIn.waitUntil { text(activity, R.id.text_content) == activity.getString(R.string.auth_verify_node) }
        deliverSessionPushes()
        answerPrompt(true)
        waitFor(activity, "registeredMainFragment")
        assertEquals("approved", requestState(requestId))
    }

    /** The card's Cancel cancels at the stand-in; a request that expires (push 1003) hides the card. */
    @Test
    fun cardEndsOnCancelAndOnExpiry() {
        val activity = UserPhone.unlockedMain("main-cancel")
        val canceled = siteLogin("main-cancel", "demo-bank")
        StandIn.deliverPushes()
        StandIn.waitUntil { cardShown(activity) }
        tap(activity, R.id.btn_auth_cancel)
        StandIn.waitUntil { requestState(canceled) == "canceled" && !cardShown(activity) }
        StandIn.deliverPushes()

        val expired = siteLogin("main-cancel", "demo-shop", timeoutSeconds = 1)
        StandIn.deliverPushes()
        StandIn.waitUntil { cardShown(activity) }
        StandIn.waitUntil { StandIn.deliverPushes(); !cardShown(activity) }
        assertEquals("expired", requestState(expired))
    }

    /** A request made while the app was closed is shown on start (existAuth) and approved with the screen lock. */
    @Test
    fun pendingRequestIsShownOnResume() {
        StandIn.setUpDevice()
        StandIn.registerUser("main-resume", authType = 4)
        StandIn.giveConsent()
        val requestId = siteLogin("main-resume", "demo-news")
        val activity = StandIn.launch("registeredMainFragment")
        answerPrompt(true)
        StandIn.waitUntil { cardShown(activity) }

        tap(activity, R.id.btn_auth_start)
        // the request's own push is still queued: deliver only once the session's pushes are queued too
        StandIn.waitUntil { text(activity, R.id.text_content) == activity.getString(R.string.auth_verify_node) }
        deliverSessionPushes()
        answerPrompt(true)
        waitFor(activity, "registeredMainFragment")
        assertEquals("approved", requestState(requestId))
    }

    /** Job: entering the main screen asks for the fingerprint once; later entries do not ask. */
    @Test
    fun appLockAsksOnce() {
        UserPhone.unlockedMain("main-lock")
        StandIn.launch("registeredMainFragment")
        StandIn.waitUntil { true }
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    /** Refusing the app lock closes the app; after a new enrollment the change dialog opens instead of a prompt. */
    @Test
    fun appLockRefusedOrEnrollmentChanged() {
        StandIn.setUpDevice()
        StandIn.registerUser("main-refuse")
        StandIn.giveConsent()
        val refused = StandIn.launch("registeredMainFragment")
        answerPrompt(false)
        StandIn.waitUntil { refused.isFinishing }

        AndroidKeyStoreProvider.enrollNewBiometric()
        StandIn.launch("biometricChangeDetectDialog")
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }
}
