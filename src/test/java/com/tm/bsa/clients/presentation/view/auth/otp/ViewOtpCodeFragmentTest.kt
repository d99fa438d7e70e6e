package com.tm.bsa.clients.presentation.view.auth.otp

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.main.UserPhone
import com.tm.bsa.clients.presentation.view.main.UserPhone.codeIsValid
import com.tm.bsa.clients.presentation.view.main.UserPhone.tap
import com.tm.bsa.clients.presentation.view.main.UserPhone.text
import com.tm.bsa.clients.presentation.view.main.UserPhone.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewOtpCodeFragmentTest : AppTest() {

    private fun shownCode(activity: MainActivity) =
        listOf(R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6).joinToString("") { text(activity, it) }

    /**
     * Job: the OTP button with no token logs the app in first, then shows a code the website accepts;
     * the code is renewed when its minute runs out, and back cancels it at the stand-in. With the token
     * saved, the button shows a code at once.
     */
    @Test
    fun otpButtonShowsARenewedCodeThatBackCancels() {
        val activity = UserPhone.unlockedMain("otp-button")
        val clocks = StandIn.timerThreads()
        tap(activity, R.id.btn_otp_auth)
        assertEquals("requestAuthFragment", StandIn.screenOf(activity))
        UserPhone.deliverSessionPushes()
        waitFor(activity, "viewOtpCodeFragment")
        StandIn.waitUntil { shownCode(activity).length == 6 }
        val first = shownCode(activity)
        assertTrue(codeIsValid(first))

        StandIn.waitUntil(70_000) { shownCode(activity) != first }
        val renewed = shownCode(activity)
        assertTrue(codeIsValid(renewed))
        tap(activity, R.id.back)
        waitFor(activity, "registeredMainFragment")
        assertFalse(codeIsValid(renewed))
        StandIn.waitUntil { (StandIn.timerThreads() - clocks).isEmpty() } // no code is fetched after the screen

        tap(activity, R.id.btn_otp_auth)
        assertEquals("viewOtpCodeFragment", StandIn.screenOf(activity))
        tap(activity, R.id.back)
    }
}
