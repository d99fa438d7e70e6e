/*
 * Checks the user key and name rules of this registration screen by calling onNext with each pair
 * and comparing the full list of actions it reports.
 */
package com.tm.bsa.clients.presentation.view.register.other

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.action.RegisterAction
import com.tm.bsa.clients.presentation.action.RegisterAction.OnError
import com.tm.bsa.clients.presentation.action.RegisterAction.OnProcess
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.clients.presentation.view.register.actionsOf
import com.tm.bsa.domain.common.ResultCode.Local.CORRECT_USER_KEY
import com.tm.bsa.domain.common.ResultCode.Local.EMPTY_NAME
import com.tm.bsa.domain.common.ResultCode.Local.EMPTY_USER_KEY
import com.tm.bsa.domain.common.ResultCode.Local.MINIMUM_LENGTH_NAME
import com.tm.bsa.domain.common.ResultCode.Local.MINIMUM_LENGTH_USER_KEY
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterOtherViewModelTest : AppTest() {

    private fun next(userKey: String?, name: String?): List<RegisterAction> {
        val viewModel = GlobalContext.get().get<RegisterOtherViewModel>()
        viewModel.setArgument(RegisterArgument())
        val actions = actionsOf(viewModel.action)
        viewModel.userKey.value = userKey
        viewModel.name.value = name
        viewModel.onNext()
        // Lets posted work run before the collected actions are returned.
        StandIn.waitUntil { true }
        return actions
    }

    @Test
    fun userIdNeedsThreeCharactersAndNameTwo() {
        assertEquals(listOf(OnError(EMPTY_USER_KEY)), next(null, "Jay"))
        // " ab " is four characters but still too short, because the surrounding spaces do not
        // count.
        assertEquals(listOf(OnError(MINIMUM_LENGTH_USER_KEY)), next(" ab ", "Jay"))
        assertEquals(listOf(OnError(EMPTY_NAME)), next("abc", ""))
        // A valid key is first reported with OnProcess; then " J " fails the two-character name
        // minimum after trimming, which shows the key is checked before the name.
        assertEquals(listOf(OnProcess(CORRECT_USER_KEY), OnError(MINIMUM_LENGTH_NAME)), next("abc", " J "))
    }
}
