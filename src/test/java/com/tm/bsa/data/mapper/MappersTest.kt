/*
 * Checks how RegisterMapper, SiteMapper and UserMapper turn parsed server responses into domain
 * models, above all their fallbacks. Each response is built from a JSON literal by the json helper
 * and mapped, and the result is compared with a whole expected object. A null data block yields
 * empty lists or zero and null fields. In some cases an rtCode of 0 is replaced by 10002.
 */
package com.tm.bsa.data.mapper

import com.google.gson.Gson
import com.tm.bsa.clients.AppTest
import com.tm.bsa.data.model.remote.AgreementDetailResponse
import com.tm.bsa.data.model.remote.AgreementListResponse
import com.tm.bsa.data.model.remote.AuthHistoryResponse
import com.tm.bsa.data.model.remote.SendOtpResponse
import com.tm.bsa.data.model.remote.SiteLinkInfoResponse
import com.tm.bsa.data.model.remote.SiteLinkVerifyResponse
import com.tm.bsa.data.model.remote.VerifyOtpResponse
import com.tm.bsa.domain.model.register.AgreementDetail
import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.model.register.VerifyOtp
import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.model.site.SiteVerify
import com.tm.bsa.domain.model.user.AuthHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Responses are read from JSON by Gson, as Retrofit's converter does. */
@RunWith(RobolectricTestRunner::class)
class MappersTest : AppTest() {
    /**
     * The reified type lets one helper parse any response class; fields missing from the text are
     * left unset by Gson.
     */
    private inline fun <reified T> json(text: String): T = Gson().fromJson(text, T::class.java)

    @Test
    fun verifyOtpKeepsTheDisposeTokenOnlyForATrueResult() {
        fun map(text: String) = RegisterMapper.mapperToVerifyOtp(json<VerifyOtpResponse>(text))
        assertEquals(VerifyOtp(0, true, "dt"), map("""{"rtCode":0,"data":{"result":true,"disposeToken":"dt"}}"""))
        // A false result drops the disposeToken even though the server sent one.
        assertEquals(VerifyOtp(0, false, ""), map("""{"rtCode":0,"data":{"result":false,"disposeToken":"dt"}}"""))
        assertEquals(VerifyOtp(2004, false, ""), map("""{"rtCode":2004,"data":{"result":false}}"""))
        // With rtCode 0 but no data, the mapper reports 10002 instead of success.
        assertEquals(VerifyOtp(10002, false, ""), map("""{"rtCode":0,"data":null}"""))
    }

    @Test
    fun sendOtpAndAgreementFallbacks() {
        assertEquals(SendOtp(0, 7, 4), RegisterMapper.mapperToSendOtp(json<SendOtpResponse>("""{"rtCode":0,"data":{"seq":7,"authType":4}}""")))
        // Null data keeps the server's rtCode and gives 0 for seq and authType.
        assertEquals(SendOtp(2001, 0, 0), RegisterMapper.mapperToSendOtp(json<SendOtpResponse>("""{"rtCode":2001,"data":null}""")))
        assertTrue(RegisterMapper.mapperToAgreementList(json<AgreementListResponse>("""{"rtCode":0,"data":null}""")).isEmpty())
        // An agreement detail without data maps to a model whose twelve fields are all null.
        assertEquals(AgreementDetail(null, null, null, null, null, null, null, null, null, null, null, null),
            RegisterMapper.mapperToAgreementDetail(json<AgreementDetailResponse>("""{"rtCode":2012,"data":null}""")))
    }

    @Test
    fun siteVerifyNeedsTheTopLevelTokenAndSiteListReadsInterlock() {
        fun verify(text: String) = SiteMapper.mapperToSiteVerify(json<SiteLinkVerifyResponse>(text))
        // The site token is read only from the top-level token field.
        assertEquals(SiteVerify(0, "st"), verify("""{"rtCode":0,"rtMsg":"","token":"st","data":null}"""))
        // A token nested in data is ignored, and the missing top-level token turns rtCode 0 into
        // 10002 with an empty token.
        assertEquals(SiteVerify(10002, ""), verify("""{"rtCode":0,"rtMsg":"","data":{"token":"st"}}"""))
        assertEquals(SiteVerify(2007, ""), verify("""{"rtCode":2007,"rtMsg":"","data":null}"""))
        // The two fields absent from the JSON, between userStatus and interlock, come through as
        // null.
        assertEquals(listOf(SiteInfo(3, "demo-shop", "Demo Shop", "LINKED", null, null, true, "ACCOUNT")),
            SiteMapper.mapperToSiteInfo(json<SiteLinkInfoResponse>("""{"rtCode":0,"rtMsg":"","data":[{"seq":3,"clientKey":"demo-shop",
                "clientName":"Demo Shop","userStatus":"LINKED","interlock":true,"verifyType":"ACCOUNT"}]}""")))
        assertTrue(SiteMapper.mapperToSiteInfo(json<SiteLinkInfoResponse>("""{"rtCode":2003,"rtMsg":"","data":null}""")).isEmpty())
    }

    @Test
    fun historyShowsServerDatesAsDateTime() {
        val response = json<AuthHistoryResponse>("""{"rtCode":0,"data":[
            {"seq":2,"clientName":"Demo Shop","status":"SUCCESS","platform":"Android","regDt":"2024-03-05 14:07:09"},
            {"seq":1,"clientName":"Guardian","status":"CANCEL","platform":"Android","regDt":"05/03/2024"}]}""")
        // A date in the form yyyy-MM-dd HH:mm:ss is rewritten with dots as yyyy.MM.dd; a date in
        // any other form passes through unchanged.
        assertEquals(listOf(AuthHistory(2, "Demo Shop", "SUCCESS", "Android", "2024.03.05 14:07:09"),
            AuthHistory(1, "Guardian", "CANCEL", "Android", "05/03/2024")), UserMapper.mapperToAuthHistory(response))
        // Null data yields an empty history.
        assertTrue(UserMapper.mapperToAuthHistory(json<AuthHistoryResponse>("""{"rtCode":2003,"data":null}""")).isEmpty())
    }
}
