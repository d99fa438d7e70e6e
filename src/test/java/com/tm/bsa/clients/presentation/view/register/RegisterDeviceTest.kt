package com.tm.bsa.clients.presentation.view.register

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.usecase.shared.GetTotpSecretKeyUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job: an existing user registers this phone in place of the old one. */
@RunWith(RobolectricTestRunner::class)
class RegisterDeviceTest : AppTest() {

    @Test
    fun thisDeviceForAnExistingUser() {
        registerElsewhere("jc-dev-user", "jc-dev-user@example.com", "821077770300")
        val activity = unregisteredScreen()
        activity.tap(R.id.on_device)
        activity.await("registerDeviceFragment")
        activity.type(R.id.edit_user_key, "jc-dev-user")
        activity.type(R.id.edit_name, "Somebody")
        activity.type(R.id.edit_email, "jc-dev-user@example.com")
        activity.tap(R.id.btn_next)
        activity.awaitSnackbar(R.string.message_device_not_match)

        activity.type(R.id.edit_name, "Tester")
        activity.tap(R.id.btn_next)
        activity.await("verifyOtpFragment")
        activity.type(R.id.otp_view, StandIn.outboxCode("jc-dev-user@example.com"))
        activity.await("registerBiometricScanFragment")
        answerPrompt(ok = true)
        activity.await("registerCompleteFragment")
        activity.awaitText(R.id.text_title, R.string.register_device_complete)
        assertEquals("jc-dev-user", userOfThisPhone())
        assertNotEquals("", GlobalContext.get().get<GetTotpSecretKeyUseCase>()())
        activity.tap(R.id.btn_complete)
        activity.await("registeredMainFragment")
    }
}
