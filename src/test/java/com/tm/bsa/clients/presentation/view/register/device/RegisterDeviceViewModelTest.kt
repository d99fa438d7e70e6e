/*
 * Feeds the device registration view model one set of details at a time and reads the single error
 * that onNext reports. The cases show the order in which the user key, the name and the contact
 * are checked.
 */
package com.tm.bsa.clients.presentation.view.register.device

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.action.RegisterAction.OnError
import com.tm.bsa.clients.presentation.view.register.actionsOf
import com.tm.bsa.domain.common.ResultCode.Local
import com.tm.bsa.domain.constants.Constants.OtpType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterDeviceViewModelTest : AppTest() {

    /** The error that "next" reports for these details (no code is asked for). */
    private fun errorOfNext(userKey: String?, name: String?, tab: OtpType = OtpType.CMMDUP001, contact: String? = null): Local? {
        val viewModel = GlobalContext.get().get<RegisterDeviceViewModel>()
        // Observes before onNext, so the error is seen as the screen would see it.
        val actions = actionsOf(viewModel.action)
        viewModel.changeOtpType(tab.toString())
        viewModel.setCountryCode("+82")
        viewModel.userKey.value = userKey
        viewModel.name.value = name
        viewModel.email.value = contact
        // One contact value fills both the e-mail and the phone fields, so the tab alone decides
        // which one is checked.
        viewModel.phoneNumber.value = contact
        viewModel.onNext()
        StandIn.waitUntil { true }
        // No loading action means the details were rejected locally before any request; single()
        // fails unless exactly one error came.
        assert(actions.none { it is RegisterAction.IsLoading })
        return actions.filterIsInstance<OnError>().single().code
    }

    @Test
    fun detailsAreCheckedInOrder() {
        assertEquals(Local.EMPTY_USER_KEY, errorOfNext(null, null))
        // "ab " counts as too short, so the trailing space does not count toward the minimum.
        assertEquals(Local.MINIMUM_LENGTH_USER_KEY, errorOfNext("ab ", "Jay"))
        assertEquals(Local.EMPTY_NAME, errorOfNext("abc", null))
        assertEquals(Local.MINIMUM_LENGTH_NAME, errorOfNext("abc", "J"))
        assertEquals(Local.EMPTY_EMAIL, errorOfNext("abc", "Jay", OtpType.CMMDUP001, ""))
        assertEquals(Local.CHECKED_EMAIL, errorOfNext("abc", "Jay", OtpType.CMMDUP001, "abc@"))
        assertEquals(Local.EMPTY_PHONE_NUMBER, errorOfNext("abc", "Jay", OtpType.CMMDUP002, null))
        assertEquals(Local.CHECKED_PHONE_NUMBER, errorOfNext("abc", "Jay", OtpType.CMMDUP002, "0212345678"))
    }
}
