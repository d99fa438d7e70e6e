/*
 * A Robolectric test verifies a changed enrollment by e-mail code and then refuses the
 * re-enrollment prompt. It checks the failed title and text, and checks that completing leads back
 * to the change dialog, because the enrollment change is still unresolved.
 */
package com.tm.bsa.clients.presentation.view.main

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.dialog.UserHand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReRegisterBiometricFragmentTest : AppTest() {

    @Test
    fun refusedPromptShowsTheFailureAndTheMainScreenAsksAgain() {
        val activity = UserHand.changedBiometrics("je-reenrol-fail")
        UserHand.verifyByEmail(activity, "je-reenrol-fail")
        UserHand.waitFor(activity, "reRegisterBiometricFragment")

        StandIn.answerPrompt(false)

        UserHand.waitFor(activity, "reRegisterBiometricResultFragment")
        assertEquals(activity.getString(R.string.biometric_re_failed_title), UserHand.text(activity, R.id.text_title))
        assertEquals(activity.getString(R.string.biometric_re_failed_content), UserHand.text(activity, R.id.text_content))
        // Back on the main screen the biometrics are still not enrolled again.
        UserHand.tap(activity, R.id.btn_complete)
        UserHand.waitFor(activity, "biometricChangeDetectDialog")
    }
}
