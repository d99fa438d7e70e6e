/*
 * Robolectric tests cover the phone's biometric enrollment changing after the app lock made its
 * key. UserHand.changedBiometrics opens the change dialog, the user asks for an e-mail code and
 * types it into the verify dialog, and a new prompt then enrolls again. A wrong code keeps the
 * verify dialog open, its validity is counted down on screen, and the e-mail and phone masking
 * helpers are checked on fixed inputs.
 */
package com.tm.bsa.clients.presentation.view.dialog

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.utils.convertEmailMasking
import com.tm.bsa.clients.presentation.utils.convertPhoneNumberMasking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class BiometricChangeDetectDialogTest : AppTest() {

    @Test
    fun newEnrollmentIsVerifiedByEmailCodeAndEnrolledAgain() {
        val activity = UserHand.changedBiometrics("je-change-user")
        val clocks = StandIn.timerThreads()
        UserHand.tap(activity, R.id.btn_email)
        UserHand.waitFor(activity, "biometricOtpVerifyDialog")
        assertEquals("Enter the code that was sent to je************@example.com.", UserHand.text(activity, R.id.content_text))

        val code = StandIn.outboxCode("je-change-user@example.com")
        // The wrong code is built from the sent one by adding 1 modulo 1,000,000 and padding to
        // six digits, so "123456" becomes "123457" and "999999" becomes "000000". The result
        // always differs from the sent code but keeps its format.
        UserHand.verifyByEmail(activity, "je-change-user", ((code.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        StandIn.waitUntil { UserHand.snackbar(activity) == activity.getString(R.string.message_otp_number_not_match) }
        assertEquals("biometricOtpVerifyDialog", StandIn.screenOf(activity))

        UserHand.verifyByEmail(activity, "je-change-user", code)
        UserHand.waitFor(activity, "reRegisterBiometricFragment")
        StandIn.answerPrompt(true)
        UserHand.waitFor(activity, "reRegisterBiometricResultFragment")
        assertEquals(activity.getString(R.string.biometric_re_success_title), UserHand.text(activity, R.id.text_title))
        UserHand.tap(activity, R.id.btn_complete)
        UserHand.waitFor(activity, "registeredMainFragment")
        StandIn.waitUntil { (StandIn.timerThreads() - clocks).isEmpty() } // the code dialog's clock ended with it

        // The new key holds: entering the main screen again asks nothing.
        activity.finish()
        val again = StandIn.launch("registeredMainFragment")
        StandIn.waitUntil { true }
        assertEquals("registeredMainFragment", StandIn.screenOf(again))
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    @Test
    fun codeIsValidForThirtyMinutesCountedDown() {
        val activity = UserHand.changedBiometrics("je-expiry-user")
        UserHand.tap(activity, R.id.btn_email)
        UserHand.waitFor(activity, "biometricOtpVerifyDialog")

        StandIn.waitUntil { UserHand.text(activity, R.id.time_text).matches(Regex("29:5[0-9]")) }
        val first = UserHand.text(activity, R.id.time_text)
        // Zero-padded mm:ss strings compare in the same order as the times they show, so "29:58" <
        // "29:59" proves the countdown moved within three seconds.
        StandIn.waitUntil(3_000) { UserHand.text(activity, R.id.time_text) < first }
    }

    @Test
    fun emailKeepsTwoCharactersAndPhoneItsEnds() {
        // A one-letter local part is kept whole. Phone numbers keep their last four digits. Eleven
        // and twelve digits also keep the first three, seven digits keep none in front, and four
        // digits show unmasked.
        assertEquals("so*****@mail.com", convertEmailMasking("someone@mail.com"))
        assertEquals("a@example.com", convertEmailMasking("a@example.com"))
        assertEquals("010****5678", convertPhoneNumberMasking("01012345678"))
        assertEquals("821*****5678", convertPhoneNumberMasking("821012345678"))
        assertEquals("***4567", convertPhoneNumberMasking("1234567"))
        assertEquals("5678", convertPhoneNumberMasking("5678"))
    }
}
