/*
 * Opens the biometric registration screens directly with a prepared argument and makes the
 * biometric step fail in three ways. Through endsFailed it checks that each case ends on the
 * failed completion screen with the matching message, while the phone stays unregistered.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import android.hardware.biometrics.BiometricManager
import androidx.core.os.bundleOf
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn.answerPrompt
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.register.await
import com.tm.bsa.clients.presentation.view.register.awaitText
import com.tm.bsa.clients.presentation.view.register.open
import com.tm.bsa.clients.presentation.view.register.tap
import com.tm.bsa.clients.presentation.view.register.unregisteredScreen
import com.tm.bsa.clients.presentation.view.register.userOfThisPhone
import com.tm.bsa.domain.constants.Constants
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** A registration whose biometric step fails ends on the failed completion, and registers nothing. */
@RunWith(RobolectricTestRunner::class)
class RegisterBiometricTest : AppTest() {

    /**
     * Bundles a RegisterArgument under the key "registerUser". The fixed user key and e-mail let
     * every test share one set of details, while type and authType choose the path.
     */
    private fun argument(type: Constants.RegisterType, authType: Int) = bundleOf("registerUser" to RegisterArgument().apply {
        registerType = type
        userKey = "jc-no-biometric"
        name = "Tester"
        email = "jc-no-biometric@example.com"
        otpType = Constants.OtpType.CMMDUP001.toString()
        this.authType = authType
    })

    private fun MainActivity.endsFailed(message: Int) {
        await("registerCompleteFragment")
        awaitText(R.id.text_title, R.string.register_biometric_failed)
        awaitText(R.id.text_content, message)
        // Checks that no user is linked to this phone after the failure.
        assertNull(userOfThisPhone())
    }

    @Test
    fun refusedPromptOnTheChoiceScreen() {
        val activity = unregisteredScreen()
        activity.open(R.id.registerBiometricChoiceFragment, argument(Constants.RegisterType.USER, 0))
        activity.tap(R.id.btn_biometric)
        // Refuses the prompt raised by the biometric button.
        answerPrompt(ok = false)
        activity.endsFailed(R.string.message_register_biometric_failed)
    }

    @Test
    fun refusedScreenLockOnTheScanScreen() {
        val activity = unregisteredScreen()
        // The scan screen raises its prompt when it opens, so no tap comes first; authType here is
        // the screen lock's code.
        activity.open(R.id.registerBiometricScanFragment, argument(Constants.RegisterType.DEVICE, Constants.BiometricType.PASSWORD_PATTERN.code))
        answerPrompt(ok = false)
        activity.endsFailed(R.string.message_register_biometric_failed)
    }

    @Test
    fun phoneWithoutBiometricsCannotChooseThem() {
        val activity = unregisteredScreen()
        // Reports the phone as unable to authenticate before the choice screen opens, so the
        // button tap ends the flow without any prompt to answer.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(false)
        activity.open(R.id.registerBiometricChoiceFragment, argument(Constants.RegisterType.USER, 0))
        activity.tap(R.id.btn_biometric)
        // Expects the hardware message rather than the general failure message.
        activity.endsFailed(R.string.message_register_biometric_not_support_hardware)
    }
}
