/*
 * Checks the user use cases for a logged-in user. The auth history pages newest first with dotted
 * date-times. Updating the auth type and unregistering the device change what the server reports
 * for this device, which the me helper reads directly.
 */
package com.tm.bsa.domain.usecase.user

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.constants.Constants.AuthResultTypes
import com.tm.bsa.domain.constants.Constants.BiometricType
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.usecase.loginToken
import com.tm.bsa.domain.usecase.use
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserUseCasesTest : AppTest() {
    /**
     * Queries the server for this device by StandIn.deviceId, without going through the app's use
     * cases.
     */
    private fun me() = StandIn.call("GET", "api/v3/me?deviceId=${StandIn.deviceId}")

    @Test
    fun historyPagesToItsLastPage() {
        val token = loginToken("user-a1")
        // Two logins that the website cancels follow the approved one.
        repeat(2) {
            val id = StandIn.call("POST", "standin/login-request", mapOf("userKey" to "user-a1", "clientKey" to "demo-shop"))
                .getAsJsonObject("data").get("requestId").asString
            StandIn.call("POST", "standin/requests/$id/cancel")
        }
        runBlocking {
            val history = use<GetAuthHistoryUseCase>()
            // With two entries per page, page 1 holds the two cancels made last, so the newest
            // entries come first.
            val first = history(token, 1, 2)
            assertEquals(listOf(AuthResultTypes.CANCEL.code, AuthResultTypes.CANCEL.code), first.map { it.authResult })
            assertTrue(first[0].regDt.matches(Regex("""\d{4}\.\d\d\.\d\d \d\d:\d\d:\d\d""")))
            // Page 2 holds the login that loginToken approved; page 3 lies past the end and is
            // empty, and so is any page requested with an empty token.
            assertEquals(listOf(AuthResultTypes.SUCCESS.code), history(token, 2, 2).map { it.authResult })
            assertTrue(history(token, 3, 2).isEmpty())
            assertTrue(history("", 1, 2).isEmpty())
        }
    }

    @Test
    fun authTypeUpdateAndDeviceUnregistration() {
        val token = loginToken("user-a2")
        runBlocking {
            assertEquals(ApiResult(0), use<UpdateAuthTypeUseCase>()(token, BiometricType.PASSWORD_PATTERN.code))
            assertEquals(BiometricType.PASSWORD_PATTERN.code, me().getAsJsonObject("data").get("authType").asInt)
            val unregister = use<UnregisterDeviceUseCase>()
            // Unregistering under another user's key is refused with 2010 and leaves the device
            // registered for the next call.
            assertEquals(ApiResult(2010), unregister(token, "user-a1"))
            assertEquals(ApiResult(0), unregister(token, "user-a2"))
            // After unregistering, me answers 2002 for this device.
            assertEquals(2002, me().get("rtCode").asInt)
            // The token went with the device.
            assertEquals(ApiResult(2003), use<UpdateAuthTypeUseCase>()(token, BiometricType.BIOMETRIC.code))
        }
    }
}
