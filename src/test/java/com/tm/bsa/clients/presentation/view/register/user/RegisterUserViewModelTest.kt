/*
 * Drives the registration view model's "next" step with bad e-mail and phone inputs and checks
 * which errors it emits. The errorsOfNext helper takes a fresh view model from Koin and records
 * its actions. It fills both fields, taps next, waits for loading to end, and returns only the
 * OnError actions as a set, so their order does not matter. The cases show that one tap checks
 * both fields together.
 */
package com.tm.bsa.clients.presentation.view.register.user

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.action.RegisterAction.OnError
import com.tm.bsa.clients.presentation.view.register.actionsOf
import com.tm.bsa.domain.common.ResultCode.Local.CHECKED_EMAIL
import com.tm.bsa.domain.common.ResultCode.Local.CHECKED_PHONE_NUMBER
import com.tm.bsa.domain.common.ResultCode.Local.EMPTY_EMAIL
import com.tm.bsa.domain.common.ResultCode.Local.EMPTY_PHONE_NUMBER
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterUserViewModelTest : AppTest() {

    /** The e-mail and phone errors that one tap on "next" reports; it must then stop loading and send no code. */
    private fun errorsOfNext(email: String?, phone: String?): Set<RegisterAction> {
        val viewModel = GlobalContext.get().get<RegisterUserViewModel>()
        val actions = actionsOf(viewModel.action)
        viewModel.setCountryCode("+82")
        viewModel.email.value = email
        viewModel.phoneNumber.value = phone
        viewModel.onNext()
        // The last action being IsLoading(false) marks the end of onNext's work; collecting errors
        // before that could miss some.
        StandIn.waitUntil { actions.lastOrNull() == RegisterAction.IsLoading(false) }
        assert(actions.none { it is RegisterAction.OnComplete })
        return actions.filterIsInstance<OnError>().toSet()
    }

    @Test
    fun emailAndPhoneNumberAreCheckedTogether() {
        // Both null and "" count as empty.
        assertEquals(setOf(OnError(EMPTY_EMAIL), OnError(EMPTY_PHONE_NUMBER)), errorsOfNext(null, ""))
        // Neither value is empty, but both fail their format check: the address has no @ and the
        // number has only 8 digits.
        assertEquals(setOf(OnError(CHECKED_EMAIL), OnError(CHECKED_PHONE_NUMBER)), errorsOfNext("jc.example.com", "01012345"))
        // 01x then 3 or 4 digits then 4 digits: 10 or 11 digits in all
        assertEquals(setOf(OnError(CHECKED_PHONE_NUMBER)), errorsOfNext("jc-valid@example.com", "010123456789"))
    }
}
