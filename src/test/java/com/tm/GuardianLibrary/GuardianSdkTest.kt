/*
 * Robolectric tests that drive the SDK end to end against the StandIn server. They cover
 * registering and moving a user, site, QR and app login requests, cancels from either side, and
 * this device acting as a node for another user's login. Each test starts from freshProcess, which
 * resets the device and the SDK's static keys. Calls wait for their callback through the Sdk
 * helpers, and a login's progress is recorded in order in start.events. Pushes are delivered by
 * StandIn or handed to the SDK with Sdk.hand, and idle then runs whatever they posted to the main
 * looper.
 */
package com.tm.GuardianLibrary

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.tm.GuardianLibrary.Sdk.failure
import com.tm.GuardianLibrary.Sdk.ok
import com.tm.GuardianLibrary.Sdk.sdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.AuthCancelResponse
import com.tm.GuardianLibrary.response.AuthCompleteResponse
import com.tm.GuardianLibrary.response.AuthExistResponse
import com.tm.GuardianLibrary.response.AuthRequestResponse
import com.tm.GuardianLibrary.response.AuthResultResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.GuardianLibrary.response.MeResponse
import com.tm.GuardianLibrary.response.ReRegisterClientUserResponse
import com.tm.GuardianLibrary.response.RegisterClientUserResponse
import com.tm.GuardianLibrary.response.TokenResponse
import com.tm.GuardianLibrary.store.GuardianStore
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The SDK's registration and login protocol, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GuardianSdkTest : AppTest() {

    /**
     * started is the event prefix every start shows while its nodes are still busy; approved is
     * the full sequence of an approved login, ending in "success".
     */
    private val started = listOf("CreateChannel", "SelectNodes")
    private val approved = started + listOf("CompleteVerificationOfNodes", "success")

    @Before
    fun freshProcess() {
        StandIn.setUpDevice()
        // The SDK keeps these in statics, which outlive a test in Robolectric; a new process has none.
        GuardianStore.setUserKey(null)
        GuardianStore.setClientKey(null)
    }

    /**
     * Runs the tasks queued on the main looper, so callbacks posted by handed pushes have run
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * data carries isExist and, when a request is pending, its clientKey and siteURL.
     */
    private fun exists(userKey: String) = ok<AuthExistResponse> { sdk.existAuth(userKey, it) }.data

    @Test
    fun registersUserThenReRegistersAfterReinstall() {
        // Before registering, me answers 2002; the same code comes back once the reinstall below
        // wipes the device id.
        assertEquals(2002, ok<MeResponse> { sdk.me(it) }.rtCode)
        val email = "sdk-reg@example.com"
        val registered = ok<RegisterClientUserResponse> {
            sdk.registerUser(hashMapOf<String, Any>("userKey" to "sdk-reg", "name" to "Tester", "email" to email, "phoneNum" to "",
                "authType" to 3, "agreeGccs" to true, "agreePerson" to true, "agreeDevice" to true,
                "disposeToken" to Sdk.disposeToken(email)), it)
        }.data.secretKey
        // The secret key must be 32 base32 characters (A to Z and 2 to 7); the key itself is the
        // assertion message.
        assertTrue(registered, registered.matches(Regex("[A-Z2-7]{32}")))
        assertEquals("sdk-reg", ok<MeResponse> { sdk.me(it) }.data.userKey)

        // Reinstalled: a new device id, so the user proves the own e-mail and moves the registration here.
        RuntimeEnvironment.getApplication().getSharedPreferences("guardian_sdk", 0).edit().clear().commit()
        assertEquals(2002, ok<MeResponse> { sdk.me(it) }.rtCode)
        val moved = ok<ReRegisterClientUserResponse> {
            sdk.reRegisterClientUser(hashMapOf<String, Any>("userKey" to "sdk-reg", "name" to "Tester", "email" to email,
                "phoneNum" to "", "otpType" to "email", "disposeToken" to Sdk.disposeToken(email, "sdk-reg")), it)
        }.data.secretKey
        // Moving the registration issues a new secret key, while me still reports the same user
        // key.
        assertNotEquals(registered, moved)
        assertEquals("sdk-reg", ok<MeResponse> { sdk.me(it) }.data.userKey)
    }

    @Test
    fun registrationWithoutUserKeyFailsOnceWith2013() {
        // Both requests lack userKey. answers keeps every callback a call receives, so a duplicate
        // answer would show up in the list.
        val calls = listOf(
            Sdk.answers<RegisterClientUserResponse> { sdk.registerUser(hashMapOf<String, Any>("name" to "Tester"), it) },
            Sdk.answers<ReRegisterClientUserResponse> { sdk.reRegisterClientUser(hashMapOf<String, Any>("name" to "Tester"), it) })
        StandIn.waitUntil { calls.all { it.isNotEmpty() } }
        // A request sent after them has come back, so a request that they sent anyway would have too.
        ok<MeResponse> { sdk.me(it) }
        // Each call got exactly one answer, an ErrorResult with code 2013.
        assertEquals(List(2) { listOf(2013) }, calls.map { answers -> answers.map { (it as ErrorResult).errorCode } })
    }

    @Test
    fun siteRequestReachesDeviceAndApprovedLoginGivesTokenForAppApi() {
        StandIn.registerUser("sdk-site")
        assertFalse(exists("sdk-site").isExist)
        val request = Sdk.siteRequest("sdk-site", "demo-shop", otp = true)
        // The site request yields exactly one push, which posts a single notification titled with
        // the site's display name.
        assertEquals(1, StandIn.deliverPushes())
        val notification = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications.single()
        assertEquals("Login request from Demo Shop", notification.extras.getString(Notification.EXTRA_TITLE))
        with(exists("sdk-site")) { assertEquals(listOf(true, "demo-shop", "https://shop.example"), listOf(isExist, clientKey, siteURL)) }

        val start = Sdk.start("OTP", "demo-shop")
        // Pushes are delivered on each poll because the node verification arrives as a push; this
        // wait uses a longer timeout.
        StandIn.waitUntil(15_000) { StandIn.deliverPushes(); "success" in start.events }
        assertEquals(approved, start.events)
        assertEquals("demo-shop", start.response!!.data.clientKey)
        // Approving lets resultAuth return a token for the app API. An OTP generated with that
        // token must pass StandIn's check, and the request then ends as approved and is no longer
        // pending.
        ok<AuthCompleteResponse> { sdk.completeAuth(true, it) }
        val token = ok<AuthResultResponse> { sdk.resultAuth(it) }.data
        val code = Sdk.appApi("POST", "otp/generate", token).get("data").asString
        assertTrue(StandIn.call("POST", "standin/otp-check", mapOf("otpCode" to code)).getAsJsonObject("data").get("valid").asBoolean)
        assertEquals("approved", Sdk.state(request))
        assertFalse(exists("sdk-site").isExist)
    }

    @Test
    fun refusedCanceledAndSiteCanceledLoginsEndWithoutToken() {
        StandIn.registerUser("sdk-end")
        val refused = Sdk.siteRequest("sdk-end", "demo-shop")
        val start = Sdk.start("NORMAL", "demo-shop")
        StandIn.waitUntil(15_000) { StandIn.deliverPushes(); "success" in start.events }
        // Refusing makes resultAuth fail with 3003 instead of giving a token, and the site sees
        // the request as rejected.
        ok<AuthCompleteResponse> { sdk.completeAuth(false, it) }
        assertEquals(3003, failure<AuthResultResponse> { sdk.resultAuth(it) })
        assertEquals("rejected", Sdk.state(refused))

        // The user cancels while the start waits for its nodes: AuthCanceled comes before cancel's answer.
        val canceled = Sdk.siteRequest("sdk-end", "demo-shop")
        val waiting = Sdk.start("NORMAL", "demo-shop")
        StandIn.waitUntil { "SelectNodes" in waiting.events }
        sdk.cancelAuth(object : GuardianResponseCallback<AuthCancelResponse> {
            override fun onSuccess(result: AuthCancelResponse) { waiting.events += "canceled ${result.rtCode}" }
            override fun onFailed(errorResult: ErrorResult) { waiting.events += "cancel failed ${errorResult.errorCode}" }
        })
        // Four events are expected: the two start steps, AuthCanceled, and the cancel callback.
        StandIn.waitUntil { waiting.events.size == 4 }
        StandIn.deliverPushes() // the 1002 queued at the start answer comes too late
        idle()
        assertEquals(started + listOf("AuthCanceled:false", "canceled 0"), waiting.events)
        assertEquals("canceled", Sdk.state(canceled))

        // The website cancels: its push 1003 ends the waiting start; a 1003 of another site does not.
        val siteCanceled = Sdk.siteRequest("sdk-end", "demo-shop")
        val ended = Sdk.start("NORMAL", "demo-shop")
        StandIn.waitUntil { "SelectNodes" in ended.events }
        // first holds the 1002 pushes, kept back so the nodes stay busy; second holds every other
        // push.
        val held = Sdk.pushes().partition { it["target"] == "1002" } // 1002 is held back: nodes still busy
        // A 1003 for demo-bank must not end this demo-shop login, so the events stay at started.
        Sdk.hand(held.second + mapOf("target" to "1003", "client_key" to "demo-bank"))
        idle()
        assertEquals(started, ended.events)
        StandIn.call("POST", "standin/requests/$siteCanceled/cancel")
        // The site's cancel sends a 1003 for demo-shop, which adds AuthCanceled as the third
        // event.
        StandIn.waitUntil { StandIn.deliverPushes(); ended.events.size == 3 }
        // Handing the held 1002 afterwards must not add any event to the already ended login.
        Sdk.hand(held.first)
        idle()
        assertEquals(started + "AuthCanceled:false", ended.events)
        assertEquals("canceled", Sdk.state(siteCanceled))
    }

    @Test
    fun qrAndAppRequestsBecomeThePendingRequest() {
        StandIn.registerUser("sdk-qr")
        val qrId = StandIn.call("POST", "standin/qr", mapOf("clientKey" to "demo-bank")).getAsJsonObject("data").get("qrId").asString
        sdk.setClientKey("demo-bank")
        // An unknown QR id fails with 3005 and leaves no request pending.
        assertEquals(3005, failure<AuthRequestResponse> { sdk.requestQrAuth("sdk-qr", "no-such-qr", it) })
        assertFalse(exists("sdk-qr").isExist)

        ok<AuthRequestResponse> { sdk.requestQrAuth("sdk-qr", qrId, it) }
        with(exists("sdk-qr")) { assertEquals(listOf(true, "demo-bank"), listOf(isExist, clientKey)) }
        ok<AuthCancelResponse> { sdk.cancelAuth(it) }
        assertFalse(exists("sdk-qr").isExist)
        assertEquals("canceled", Sdk.state(qrId))
        // A canceled QR id cannot be requested again. A QR start with nothing pending fails with
        // 3001.
        assertEquals(3005, failure<AuthRequestResponse> { sdk.requestQrAuth("sdk-qr", qrId, it) })
        val start = Sdk.start("QR", "demo-bank")
        StandIn.waitUntil { start.events.isNotEmpty() }
        assertEquals(listOf("failed 3001"), start.events)

        // The app's own request (OTP_VIEW) for its client key.
        sdk.setLoginType("OTP_VIEW")
        sdk.setClientKey(Sdk.CLIENT)
        ok<AuthRequestResponse> { sdk.requestAuth("sdk-qr", it) }
        with(exists("sdk-qr")) { assertEquals(listOf(true, Sdk.CLIENT), listOf(isExist, clientKey)) }
    }

    @Test
    fun nodesVerifiedBeforeTheStartAnswerKeepTheOrder() {
        StandIn.registerUser("sdk-early")
        Sdk.siteRequest("sdk-early", "demo-news")
        val start = Sdk.start("NORMAL", "demo-news")
        // A 1002 handed before the start's answer must still appear after the start steps, giving
        // the approved order.
        sdk.responsePushMessage(mapOf("target" to "1002", "channel_key" to "early")) // before the answer
        StandIn.waitUntil { "success" in start.events }
        assertEquals(approved, start.events)
    }

    @Test
    fun nodeAnswersAnotherUsersLoginFromItsPushes() {
        StandIn.registerUser("sdk-node")
        // This device has a push token and acts as the node. requester is a second device
        // registered as sdk-node-req.
        ok<TokenResponse> { sdk.registerPushToken("fcm-sdk-node", it) }
        val requester = "sdk-node-req-" + UUID.randomUUID()
        Sdk.registerOn(requester, "sdk-node-req")
        try {
            // Creates a site request for the other user and starts it from requester's device.
            // Reading pushes first makes the server take this device as a node.
            fun startOther(): String = Sdk.siteRequest("sdk-node-req", "demo-news").also {
                Sdk.pushes() // this device has just read its pushes: the server takes it as a node
                StandIn.call("POST", "api/v3/auth/start", mapOf("clientKey" to "demo-news", "deviceId" to requester))
            }
            startOther()
            val pushes = Sdk.pushes()
            // The node receives 1004 and then 1005. Handing both back answers the login, and
            // requester then gets its 1002.
            assertEquals(listOf("1004", "1005"), pushes.map { it["target"] })
            Sdk.hand(pushes)
            StandIn.waitUntil(15_000) { Sdk.pushes(requester).any { it["target"] == "1002" } }

            // A 1005 whose value differs from the 1004's: this node says NO and the login is rejected.
            val rejected = startOther()
            Sdk.hand(Sdk.pushes().map { if (it["target"] == "1005") it + ("value" to "x" + it["value"]) else it })
            StandIn.waitUntil(15_000) { Sdk.state(rejected) == "rejected" }
        } finally {
            // Placed in finally so the user is moved even when an assertion above fails.
            Sdk.moveUser("sdk-node", "sdk-node-gone") // this device is no node of later tests' logins
        }
    }
}
