package com.tm.bsa.clients.presentation.view.register

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job: an existing user registers this phone in place of the old one. */
@RunWith(RobolectricTestRunner::class)
class RegisterDeviceTest : AppTest() {

    @Test
    fun thisDeviceForAnExistingUser() {
        StandIn.registerUser("jc-dev-user", phoneNum = "821077770300", deviceId = "phone-of-jc-dev-user")
        val clocks = StandIn.timerThreads()
        val activity = detailsSent("jc-dev-user", "Somebody")
        activity.awaitSnackbar(R.string.message_device_not_match)

        activity.type(R.id.edit_name, "Tester")
        activity.tap(R.id.btn_next)
        activity.await("verifyOtpFragment")
        activity.type(R.id.otp_view, StandIn.outboxCode("jc-dev-user@example.com"))
        activity.await("registerBiometricScanFragment")
        StandIn.answerPrompt(ok = true)
        activity.completesAndOpensMain(R.string.register_device_complete, "jc-dev-user")
        StandIn.waitUntil { (StandIn.timerThreads() - clocks).isEmpty() } // the code screen's clock ended with it
    }

    /** The built-in test user of debug builds is asked for the code like any other user. */
    @Test
    fun testUserIsVerifiedByCode() {
        StandIn.registerUser("fnsv-test", deviceId = "phone-of-fnsv-test")
        detailsSent("fnsv-test", "Tester").await("verifyOtpFragment")
    }

    /** The device registration screen, opened from the unregistered one, sends these details. */
    private fun detailsSent(userKey: String, name: String) = unregisteredScreen().apply {
        tap(R.id.on_device)
        await("registerDeviceFragment")
        type(R.id.edit_user_key, userKey)
        type(R.id.edit_name, name)
        type(R.id.edit_email, "$userKey@example.com")
        tap(R.id.btn_next)
    }
}
