package com.tm.bsa.clients.presentation.view.auth.request

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.StandIn.answerPrompt
import com.tm.bsa.clients.presentation.action.AuthAction
import com.tm.bsa.clients.presentation.argument.AuthArgument
import com.tm.bsa.clients.presentation.view.main.UserPhone
import com.tm.bsa.clients.presentation.view.main.UserPhone.deliverSessionPushes
import com.tm.bsa.clients.presentation.view.main.UserPhone.requestState
import com.tm.bsa.clients.presentation.view.main.UserPhone.siteLogin
import com.tm.bsa.clients.presentation.view.main.UserPhone.tap
import com.tm.bsa.clients.presentation.view.main.UserPhone.text
import com.tm.bsa.clients.presentation.view.main.UserPhone.waitFor
import com.tm.bsa.domain.constants.Constants.LoginTypes
import com.tm.bsa.domain.usecase.shared.GetAuthTokenUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class RequestAuthFragmentTest : AppTest() {

    /** The OTP kind of request: after the prompt the login code is shown, and the website accepts it. */
    @Test
    fun otpRequestEndsOnTheCodeScreen() {
        val activity = UserPhone.unlockedMain("req-otp")
        val requestId = siteLogin("req-otp", "demo-news", otp = true)
        StandIn.deliverPushes()
        // The card shows the client's URL once the push is handled, so waiting on it ties the
        // start button to this request.
        StandIn.waitUntil { text(activity, R.id.text_request_url) == "https://news.example" }
        tap(activity, R.id.btn_auth_start)
        deliverSessionPushes()
        answerPrompt(true)
        waitFor(activity, "viewOtpCodeFragment")
        assertEquals("approved", requestState(requestId))
        StandIn.waitUntil { text(activity, R.id.edit6).isNotEmpty() }
        // The six fields are joined in order from edit1 to edit6, so digits 1 to 6 read "123456".
        // The wait on edit6 comes first so that every field is filled.
        val code = listOf(R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6).joinToString("") { text(activity, it) }
        assertTrue(UserPhone.codeIsValid(code))
        tap(activity, R.id.btn_cancel)
        waitFor(activity, "registeredMainFragment")
    }

    /** A user with authType 5 approves a NORMAL request with no prompt at all. */
    @Test
    fun authType5ApprovesWithoutPrompt() {
        val activity = UserPhone.unlockedMain("req-type5", authType = 5)
        val requestId = siteLogin("req-type5", "demo-shop")
        StandIn.deliverPushes()
        tap(activity, R.id.btn_auth_start)
        deliverSessionPushes()
        waitFor(activity, "registeredMainFragment")
        StandIn.waitUntil { requestState(requestId) == "approved" }
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }

    /** Cancel while the login runs: the result screen tells of the cancel and the website's request is canceled. */
    @Test
    fun cancelWhileRunningShowsCanceled() {
        val activity = UserPhone.unlockedMain("req-cancel")
        val requestId = siteLogin("req-cancel", "demo-bank")
        StandIn.deliverPushes()
        tap(activity, R.id.btn_auth_start)
        StandIn.waitUntil { text(activity, R.id.text_content) == activity.getString(R.string.auth_verify_node) }
        // This snapshot of timer threads is taken while the login runs, so the check after
        // rotation counts only threads started after this point.
        val clocks = StandIn.timerThreads()
        // Tapping btn_complete during the login cancels it. The result text only has to start with
        // the cancel message and may carry more after it.
        tap(activity, R.id.btn_complete)
        waitFor(activity, "requestAuthResultFragment")
        assertTrue(text(activity, R.id.text_content).startsWith(activity.getString(R.string.auth_cancel)))
        assertEquals("canceled", requestState(requestId))

        // the phone is turned while the result shows: one countdown closes it, and none runs on
        val turned = StandIn.rotate(activity)
        waitFor(turned, "registeredMainFragment")
        // The list difference is empty once every countdown started after the snapshot has ended,
        // including any started by the rotated activity.
        StandIn.waitUntil { (StandIn.timerThreads() - clocks).isEmpty() }
    }

    /** APP login (the app logs itself in): no prompt, the token is saved, and no redirect follows. */
    @Test
    fun appLoginSavesTheToken() {
        UserPhone.unlockedMain("req-app")
        val viewModel = GlobalContext.get().get<RequestAuthViewModel>()
        // The argument carries the client key and the APP login type and is set on the view model
        // before initStartAuth starts the login.
        viewModel.setArgument(AuthArgument().apply { clientKey = "YOUR_CLIENT_KEY"; loginType = LoginTypes.APP })
        viewModel.initStartAuth(LoginTypes.APP)
        deliverSessionPushes()
        // The action is polled until it becomes Complete. Its args then tell whether MFA is forced
        // or a redirect follows, and both must be false.
        StandIn.waitUntil { viewModel.action.value is AuthAction.Complete }
        val args = (viewModel.action.value as AuthAction.Complete).args
        assertFalse(args.forceMfa || args.isRedirectAction)
        // The use case is invoked as a function, and a non-empty result shows that the APP login
        // stored a token.
        assertTrue(GlobalContext.get().get<GetAuthTokenUseCase>()().isNotEmpty())
    }
}
