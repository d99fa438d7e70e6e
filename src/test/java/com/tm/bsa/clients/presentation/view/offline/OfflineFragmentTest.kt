/*
 * Checks the offline screen of a registered phone that cannot reach its server. The six digits it
 * shows must match a TOTP computed here from the saved secret, and must change when the minute
 * does. Launches run inside serverUnreachable, which points the base URL property at a closed
 * local port and restores it afterwards. Without a saved secret, tapping the clock only shows a
 * toast.
 */
package com.tm.bsa.clients.presentation.view.offline

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.dialog.UserHand
import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.domain.usecase.shared.SaveTotpSecretKeyUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.nio.ByteBuffer
import java.time.LocalTime
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class OfflineFragmentTest : AppTest() {

    @Test
    fun offlineScreenShowsTheCodeOfTheSavedSecretEachMinute() {
        StandIn.setUpDevice()
        val secret = StandIn.registerUser("je-offline-user")
        // The code screen reads this secret, so it is saved before launch; the second test leaves
        // this step out.
        GlobalContext.get().get<SaveTotpSecretKeyUseCase>()(secret)
        StandIn.giveConsent()
        val activity = serverUnreachable { StandIn.launch("offlineFragment") }

        val clocks = StandIn.timerThreads()
        UserHand.tap(activity, R.id.clock)
        StandIn.answerPrompt(true)
        UserHand.waitFor(activity, "totpFragment")
        // Retries, with 3_000 as the limit, until the six fields equal the code computed here for
        // the current minute.
        StandIn.waitUntil(3_000) { shownCode(activity) == totp(secret, System.currentTimeMillis()) }
        val left = UserHand.text(activity, R.id.text_time).substringAfterLast(':').toInt()
        // The countdown should be 60 minus the current second, within 2. A difference of 58 or
        // more covers a minute rollover: for example, the screen shows 1 at second 59 and the read
        // happens at second 0, so 60 is expected and |1 - 60| = 59 passes.
        assertTrue("$left s left", abs(left - (60 - LocalTime.now().second)) <= 2 || abs(left - (60 - LocalTime.now().second)) >= 58)

        val minute = System.currentTimeMillis() / 60_000
        // Passes only once a later minute has begun and the fields show that minute's code, so a
        // code that never refreshes keeps this waiting past 65_000.
        StandIn.waitUntil(65_000) {
            System.currentTimeMillis() / 60_000 != minute && shownCode(activity) == totp(secret, System.currentTimeMillis())
        }

        UserHand.tap(activity, R.id.btn_confirm)
        UserHand.waitFor(activity, "offlineFragment")
        StandIn.waitUntil { (StandIn.timerThreads() - clocks).isEmpty() } // the code's clock ended with its screen
        UserHand.tap(activity, R.id.renew)
        UserHand.waitFor(activity, "registeredMainFragment")
    }

    @Test
    fun withoutSavedSecretItSaysSo() {
        StandIn.setUpDevice()
        StandIn.registerUser("je-offline-nosecret")
        StandIn.giveConsent()
        val activity = serverUnreachable { StandIn.launch("offlineFragment") }

        UserHand.tap(activity, R.id.clock)

        assertEquals(activity.getString(R.string.message_totp_key_empty), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertEquals("offlineFragment", StandIn.screenOf(activity))
    }

    /** Nothing listens on port 1, so the SDK's `me` fails with a network error while [block] runs. */
    private fun <T> serverUnreachable(block: () -> T): T {
        RetrofitInstance.API // the app's own client reads the setting once: let it take the stand-in's
        val url = System.getProperty("guardian.baseUrl")
        System.setProperty("guardian.baseUrl", "http://127.0.0.1:1/api/v3/")
        try {
            return block()
        } finally {
            // Restored in finally, so later code sees the previous base URL even when block
            // throws.
            System.setProperty("guardian.baseUrl", url)
        }
    }

    /**
     * Reads the six one-digit fields left to right into one string, for comparison with totp.
     */
    private fun shownCode(activity: MainActivity) =
        listOf(R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6).joinToString("") { UserHand.text(activity, it) }

    /** RFC 6238 with SHA-1, 60-second steps and six digits, from the Base32 secret. */
    private fun totp(secret: String, millis: Long): String {
        // Each Base32 character becomes its 5-bit index in the alphabet after the '=' padding is
        // stripped, so 16 characters give 80 bits.
        val bits = secret.trimEnd('=').map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
        // Regroups the bits into bytes and drops a trailing group shorter than 8, so 80 bits give
        // a 10-byte key.
        val key = bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        // The counter is whole minutes since the epoch, written as an 8-byte big-endian long.
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 60_000).array())
        // The low four bits of the last hash byte pick an offset from 0 to 15, so four bytes
        // always fit inside the 20-byte SHA-1 hash.
        val offset = hash.last().toInt() and 0xf
        val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
        // Keeps six digits with leading zeros, so 12345 becomes "012345".
        return (value % 1_000_000).toString().padStart(6, '0')
    }
}
