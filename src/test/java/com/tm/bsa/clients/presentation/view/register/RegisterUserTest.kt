/*
 * Runs sign-up from the unregistered screen twice: by e-mail with a biometric prompt, and by SMS
 * with the screen lock. Each test first registers a user who already owns the contact it tries, so
 * the duplicate check must fire before a free contact reaches the code screen. Codes are read back
 * through outbox, whose seq tells a resent message from the first.
 */
package com.tm.bsa.clients.presentation.view.register

import androidx.recyclerview.widget.RecyclerView
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Job: a new user signs up from the unregistered screen, by e-mail or by SMS. */
@RunWith(RobolectricTestRunner::class)
class RegisterUserTest : AppTest() {

    @Test
    fun newUserByEmailWithBiometrics() {
        // Collects every message logged under OkHttpClient's java.util.logging logger, so that the
        // test can later show the mailed code never reached that log.
        val networkLog = StringBuilder()
        val okHttpLogger = Logger.getLogger(OkHttpClient::class.java.name)
        val recorder = object : Handler() {
            override fun publish(record: LogRecord) { networkLog.append(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        okHttpLogger.addHandler(recorder)
        StandIn.registerUser("jc-mail-taken", phoneNum = "821077770100", deviceId = "phone-of-jc-mail-taken")
        val activity = unregisteredScreen()
        activity.tap(R.id.on_sign_up)
        activity.await("registerUserFragment")
        activity.type(R.id.edit_email, "jc-mail-taken@example.com")
        activity.type(R.id.edit_phone_number, "01077770101")
        activity.tap(R.id.btn_next)
        activity.awaitText(R.id.text_helper_email, R.string.message_duplicate_email)

        val email = "jc-mail@example.com"
        activity.type(R.id.edit_email, email)
        activity.tap(R.id.btn_next)
        activity.await("verifyOtpFragment")
        val first = outbox(email)
        // Types a code that is sure to differ from the one sent: 111111 when 000000 was sent,
        // otherwise 000000.
        activity.type(R.id.otp_view, if (first.code == "000000") "111111" else "000000")
        activity.awaitSnackbar(R.string.message_otp_number_not_match)
        assertEquals("", activity.textOf(R.id.otp_view))
        activity.tapLink(R.id.link_text_resend_otp, 0)
        // Tapping the first link of the resend text must send a new message, seen as a changed seq
        // even if the code happens to repeat.
        StandIn.waitUntil { outbox(email).seq != first.seq }
        activity.type(R.id.otp_view, outbox(email).code)
        activity.await("registerOtherFragment")
        assertFalse("the release build logs no request", networkLog.contains(outbox(email).code))
        // Named loggers are shared across the JVM, so the handler is detached before later steps
        // and tests run.
        okHttpLogger.removeHandler(recorder)

        activity.type(R.id.edit_user_key, "jc-mail-user")
        activity.type(R.id.edit_name, "Jay")
        activity.tap(R.id.btn_next)
        activity.await("registerBiometricChoiceFragment")
        activity.tap(R.id.btn_biometric)
        StandIn.answerPrompt(ok = true)
        activity.completesAndOpensMain(R.string.register_user_complete, "jc-mail-user")
    }

    @Test
    fun newUserBySmsWithScreenLock() {
        // Owns 821077770200, which the typed 01077770200 collides with under the starting country
        // code. Under +1 the same digits give 11077770200, the address the code is later read
        // from.
        StandIn.registerUser("jc-sms-taken", phoneNum = "821077770200", deviceId = "phone-of-jc-sms-taken")
        val activity = unregisteredScreen()
        activity.tap(R.id.on_sign_up)
        activity.await("registerUserFragment")
        activity.tap(R.id.tab_bar_sms)
        activity.type(R.id.edit_email, "jc-sms@example.com")
        activity.type(R.id.edit_phone_number, "01077770200")
        activity.tap(R.id.btn_next)
        activity.awaitText(R.id.text_helper_phone_number, R.string.message_duplicate_phone_number)

        // The country code dialog lists countryCodes; "+1 USA" is picked: 1-10-7777-0200 is free.
        activity.tap(R.id.text_country_code)
        activity.await("countryCodeDialogFragment")
        val list = activity.view(R.id.recycler_view) as RecyclerView
        // The dialog must list every entry of the countryCodes array, so adding an entry there
        // adds a row.
        assertEquals(activity.resources.getStringArray(R.array.countryCodes).size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.await("registerUserFragment")
        assertEquals("+1", activity.textOf(R.id.text_country_code))
        activity.tap(R.id.btn_next)
        activity.await("verifyOtpFragment")
        activity.onBackPressedDispatcher.onBackPressed() // back to the number: the picked code stays
        activity.await("registerUserFragment")
        assertEquals("+1", activity.textOf(R.id.text_country_code))
        activity.tap(R.id.btn_next)
        activity.await("verifyOtpFragment")
        activity.type(R.id.otp_view, outbox("11077770200").code)
        activity.await("registerOtherFragment")

        // A user key already owned by jc-sms-taken must be refused before the free one is
        // accepted.
        activity.type(R.id.edit_user_key, "jc-sms-taken")
        activity.type(R.id.edit_name, "Kay")
        activity.tap(R.id.btn_next)
        activity.awaitText(R.id.text_helper_user, R.string.message_duplicate_user_key)
        activity.type(R.id.edit_user_key, "jc-sms-user")
        activity.tap(R.id.btn_next)
        activity.await("registerBiometricChoiceFragment")
        // Picks the screen lock instead of biometrics; the prompt is still answered.
        activity.tap(R.id.btn_password)
        StandIn.answerPrompt(ok = true)
        activity.completesAndOpensMain(R.string.register_user_complete, "jc-sms-user")
    }

    /**
     * The latest message sent to an address: its code, and the seq that changes with each send.
     */
    private class Sent(val code: String, val seq: Int)

    /**
     * Asks the outbox endpoint for the message last sent to an e-mail address or phone number.
     */
    private fun outbox(to: String) = StandIn.call("GET", "standin/outbox?to=$to").getAsJsonObject("data")
        .let { Sent(it.get("code").asString, it.get("seq").asInt) }
}
