/*
 * Checks the SDK's biometric and screen-lock calls under Robolectric, answering each prompt by
 * hand through ShadowBiometricPrompt. Before each test, phone() sets up the device and builds a
 * FragmentActivity for the prompts to use. prompt() starts a call, lets the prompt show, then
 * accepts or cancels it, and reduces the answer to its rtCode or error code. newEnrolled() reads
 * the rtCode of hasNewBiometricEnrolled, so a test can track the enrollment flag between prompts.
 */
package com.tm.GuardianLibrary.biometric

import android.app.KeyguardManager
import android.os.Looper
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.tm.GuardianLibrary.Sdk
import com.tm.GuardianLibrary.Sdk.failure
import com.tm.GuardianLibrary.Sdk.ok
import com.tm.GuardianLibrary.Sdk.sdk
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.AuthBiometricResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import standin.device.AndroidKeyStoreProvider

/** Biometric prompts and the detection of a new enrollment through the key store. */
@RunWith(RobolectricTestRunner::class)
class BiometricServiceTest : AppTest() {

    private lateinit var activity: FragmentActivity

    @Before
    fun phone() {
        StandIn.setUpDevice()
        // setup() takes the activity through create, start and resume, so it can host a prompt.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Runs a call that prompts, and the user answers the prompt (or refuses it); returns rtCode or error code. */
    private fun prompt(answer: Boolean, call: (GuardianResponseCallback<AuthBiometricResponse>) -> Unit): Int =
        Sdk.answer<AuthBiometricResponse> {
            // The call runs inside Sdk.answer, so its callback is in place before the prompt is
            // answered, and Sdk.answer then waits for the first answer.
            call(it)
            // Idling the main looper runs what the call posted, so the prompt has a current
            // session before it is answered.
            shadowOf(Looper.getMainLooper()).idle()
            if (answer) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
            else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_USER_CANCELED, "canceled")
        }.let { if (it is ErrorResult) it.errorCode else (it as AuthBiometricResponse).rtCode }

    private fun newEnrolled() = ok<AuthBiometricResponse> { sdk.hasNewBiometricEnrolled(it) }.rtCode

    @Test
    fun newEnrollmentIsDetectedUntilAPromptIsAnsweredAgain() {
        assertEquals(0, newEnrolled())
        // A registration the user accepts leaves the enrollment flag at 0.
        assertEquals(0, prompt(true) { sdk.registerBiometric(activity, it) })
        assertEquals(0, newEnrolled())
        assertEquals(9001, prompt(false) { sdk.authenticateBiometric(activity, it) })
        assertEquals(0, prompt(true) { sdk.authenticateBiometric(activity, it) })

        // A new enrollment in the key store makes newEnrolled() return 9006. authenticateBiometric
        // then fails with 9005 without showing a prompt. Only a reset the user accepts clears the
        // flag; a refused reset leaves it at 9006.
        AndroidKeyStoreProvider.enrollNewBiometric()
        assertEquals(9006, newEnrolled())
        assertEquals(9005, failure<AuthBiometricResponse> { sdk.authenticateBiometric(activity, it) })
        assertEquals(9001, prompt(false) { sdk.resetBiometricChange(activity, it) })
        assertEquals(9006, newEnrolled())
        assertEquals(0, prompt(true) { sdk.resetBiometricChange(activity, it) })
        assertEquals(0, newEnrolled())
        assertEquals(0, prompt(true) { sdk.authenticateBiometric(activity, it) })
    }

    @Test
    fun screenLockPromptNeedsASecureDevice() {
        val keyguard = shadowOf(activity.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceSecure(false)
        // With the device not secure, authDeviceCredential fails with 9007 before any prompt
        // shows. Once the device is secure again, it prompts like the biometric calls.
        assertEquals(9007, failure<AuthBiometricResponse> { sdk.authDeviceCredential(activity, it) })
        keyguard.setIsDeviceSecure(true)
        assertEquals(9001, prompt(false) { sdk.authDeviceCredential(activity, it) })
        assertEquals(0, prompt(true) { sdk.authDeviceCredential(activity, it) })
    }
}
