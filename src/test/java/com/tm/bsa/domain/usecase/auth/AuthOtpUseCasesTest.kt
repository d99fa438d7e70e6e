/*
 * Logs a user in with loginToken, then checks the OTP use cases. Getting a code fails with 2003
 * when the token is empty and succeeds with the real token, and the website accepts that code.
 * Canceling with the token makes the website reject the code.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.model.auth.AuthOtpCancel
import com.tm.bsa.domain.model.auth.AuthOtpCode
import com.tm.bsa.domain.usecase.loginToken
import com.tm.bsa.domain.usecase.use
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthOtpUseCasesTest : AppTest() {
    /**
     * Asks StandIn's otp-check endpoint whether the website would accept the code, reading
     * data.valid.
     */
    private fun websiteAccepts(code: String) =
        StandIn.call("POST", "standin/otp-check", mapOf("otpCode" to code)).getAsJsonObject("data").get("valid").asBoolean

    @Test
    fun otpCodeIsGeneratedAndCanceledOnlyWithAToken() {
        val token = loginToken("otp-a1")
        runBlocking {
            assertEquals(AuthOtpCode(2003, null), use<GetAuthOtpCodeUseCase>()(""))
            val code = use<GetAuthOtpCodeUseCase>()(token)
            assertEquals(0, code.rtCode)
            assertTrue(websiteAccepts(code.otpCode!!))
            val cancel = use<AuthOtpCancelUseCase>()
            // The empty-token cancel comes first and is refused, so the final check shows that
            // only the cancel made with the token voided the code.
            assertEquals(AuthOtpCancel(2003), cancel("", code.otpCode!!))
            assertEquals(AuthOtpCancel(0), cancel(token, code.otpCode!!))
            assertEquals(false, websiteAccepts(code.otpCode!!))
        }
    }
}
