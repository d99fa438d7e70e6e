/*
 * Drives the OTP screen's view model through a whole half-hour countdown without waiting for it.
 * Reflection reaches the private timer, and the test stops that timer's thread and runs the
 * countdown task by hand down to 00:00. It then checks that resending a code starts a fresh
 * countdown.
 */
package com.tm.bsa.clients.presentation.view.register.otp

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.domain.constants.Constants.OtpType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask

@RunWith(RobolectricTestRunner::class)
class VerifyOtpViewModelTest : AppTest() {

    private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    private val timerField = VerifyOtpViewModel::class.java.getDeclaredField("mTimer").apply { isAccessible = true }

    /** A private field of a JDK object (java.util is not open to reflection). */
    private fun Any.jdkField(owner: Class<*>, name: String): Any? = unsafe.getObject(this, unsafe.objectFieldOffset(owner.getDeclaredField(name)))

    /** The countdown's one scheduled task, if the view model's timer holds it yet. */
    private fun countdownTask(viewModel: VerifyOtpViewModel): TimerTask? {
        val queue = timerField.get(viewModel).jdkField(Timer::class.java, "queue")!!
        // The JDK timer's queue keeps its tasks in an array heap whose slot 1 holds the next task
        // to run.
        return (queue.jdkField(queue.javaClass, "queue") as Array<*>)[1] as TimerTask?
    }

    private fun secondsLeft(viewModel: VerifyOtpViewModel) =
        viewModel.time.value!!.substringAfter(": ").split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun countdownStopsAtZeroAndResendStartsItAgain() {
        val email = "jc-countdown@example.com"
        val seq = StandIn.call("POST", "api/v3/mail", mapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email))
            .getAsJsonObject("data").get("seq").asInt
        val viewModel = GlobalContext.get().get<VerifyOtpViewModel>()
        viewModel.setArgument(RegisterArgument().apply { otpType = OtpType.CMMDUP001.toString(); this.email = email; this.seq = seq })
        StandIn.waitUntil { countdownTask(viewModel) != null && viewModel.time.value != null }
        // Allows for a second or two elapsed since the countdown started.
        assert(secondsLeft(viewModel) in 1797..1799) { viewModel.time.value!! }

        // Half an hour passes: the test takes the ticks over from the timer's thread.
        val tick = countdownTask(viewModel)!!
        val thread = timerField.get(viewModel).jdkField(Timer::class.java, "thread") as Thread
        viewModel.stopTimer()
        // Joining makes sure the original thread runs no tick alongside the manual ones.
        thread.join()
        StandIn.waitUntil { true }
        val watched = Timer(true)
        // A timer the test holds, so that the countdown stopping itself can be seen on it.
        timerField.set(viewModel, watched)
        // Runs exactly as many ticks as seconds remain, so the last tick reaches zero.
        repeat(secondsLeft(viewModel)) { tick.run() }
        StandIn.waitUntil { true }
        assertEquals("Time : 00:00", viewModel.time.value)
        // the last tick stopped the countdown
        assertThrows(IllegalStateException::class.java) { watched.schedule(timerTask {}, 0) }

        viewModel.resendOtpNumber()
        // Both the restarted countdown and a new outbox seq must appear before the range check.
        StandIn.waitUntil { viewModel.time.value != "Time : 00:00" && StandIn.call("GET", "standin/outbox?to=$email")
            .getAsJsonObject("data").get("seq").asInt != seq }
        assert(secondsLeft(viewModel) in 1797..1799) { viewModel.time.value!! }
        // Stops the new countdown so its thread does not outlive the test.
        viewModel.stopTimer()
    }
}
