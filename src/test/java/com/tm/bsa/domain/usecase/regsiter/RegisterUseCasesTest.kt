/*
 * Runs the registration use cases against StandIn. It covers duplicate checks for contacts and
 * user keys, sending and verifying OTP codes by e-mail and by SMS, and reading the agreement list
 * and one agreement. The OTP test reads the sent code from StandIn's outbox, so it can submit both
 * the right code and one that is surely wrong.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.constants.Constants.AgreementTypes
import com.tm.bsa.domain.constants.Constants.OtpType
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.register.VerifyOtp
import com.tm.bsa.domain.usecase.use
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterUseCasesTest : AppTest() {

    @Test
    fun duplicateChecksAnswerFromRegisteredUsers() = runBlocking<Unit> {
        // Registers reg-a1 so that its address and user key count as taken, while the -free
        // variants stay free.
        StandIn.registerUser("reg-a1")
        val contact = use<GetDuplicatedEmailOrPhoneNumberUseCase>()
        // The contact check is selected by verifyType CMMDUP001 and carries the address as
        // verifyData.
        fun email(address: String) = hashMapOf("verifyType" to OtpType.CMMDUP001.toString(), "verifyData" to address)
        // A taken address answers 2019, a free one 0; in the same way a taken user key answers
        // 2009.
        assertEquals(ApiResult(2019), contact(email("reg-a1@example.com")))
        assertEquals(ApiResult(0), contact(email("reg-a1-free@example.com")))
        val userKey = use<GetDuplicateUserKeyUseCase>()
        assertEquals(ApiResult(2009), userKey(hashMapOf("userKey" to "reg-a1")))
        assertEquals(ApiResult(0), userKey(hashMapOf("userKey" to "reg-a1-free")))
    }

    @Test
    fun sentCodeVerifiesAndAWrongOneDoesNot() = runBlocking<Unit> {
        val email = "reg-a2@example.com"
        val sent = use<SendOtpByEmailUseCase>()(hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email))
        assertEquals(0, sent.rtCode)
        val code = StandIn.outboxCode(email)
        // Each attempt carries the seq returned by the send, tying the verify to that code.
        fun verify(authNum: String) = hashMapOf<String, Any>("clientKey" to "YOUR_CLIENT_KEY", "email" to email, "authNum" to authNum, "seq" to sent.seq!!)
        val verifyEmail = use<VerifyOtpByEmailUseCase>()
        // The wrong code is 000000, or 111111 if 000000 was the real code, so it always differs
        // from the one sent; it maps to 2004 with no token.
        assertEquals(VerifyOtp(2004, false, ""), verifyEmail(verify(if (code == "000000") "111111" else "000000")))
        assertTrue(verifyEmail(verify(code)).disposeToken!!.isNotEmpty())

        val phone = "821055501002"
        val smsSeq = use<SendOtpBySmsUseCase>()(hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "phoneNum" to phone)).seq
        val sms = use<VerifyOtpBySmsUseCase>()(hashMapOf("clientKey" to "YOUR_CLIENT_KEY", "phoneNum" to phone,
            "authNum" to StandIn.outboxCode(phone), "seq" to smsSeq.toString()))
        assertTrue(sms.result && sms.disposeToken!!.isNotEmpty())
    }

    @Test
    fun agreementsListAndDetail() = runBlocking<Unit> {
        val list = use<GetAgreementListUseCase>()("YOUR_ACCESS_TOKEN", "ko")
        // The Korean list's types, as a set, are exactly terms of service and personal policy.
        assertEquals(setOf(AgreementTypes.TermsService.code, AgreementTypes.PersonalPolicy.code), list.map { it.type }.toSet())
        assertTrue(list.all { it.lang == "ko" })
        val detail = use<GetAgreementDetailUseCase>()
        val terms = list.first { it.type == AgreementTypes.TermsService.code }
        val text = detail("YOUR_ACCESS_TOKEN", terms.seq!!)
        assertEquals(terms.title, text.title)
        assertTrue(text.content!!.isNotEmpty())
        // An unknown seq still returns a detail object, with null content rather than an
        // exception.
        assertNull(detail("YOUR_ACCESS_TOKEN", 9999).content)
    }
}
