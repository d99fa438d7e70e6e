package com.tm.bsa.clients

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tm.GuardianLibrary.common.DeviceUuidFactory
import com.tm.bsa.clients.presentation.fcm.AuthFirebaseMessagingService
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.AndroidKeyStoreProvider
import standin.device.PushDelivery
import standin.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the tests share: the stand-in server (one per test JVM, on the port that the build's
 * `guardian.baseUrl` names), the key store stand-in, the calls a website makes, and push delivery.
 */
object StandIn {
    private val gson = Gson()

    fun ensureStarted() {
        if (System.getProperty("standin.running") == null) {
            StandInServer.start(System.getProperty("standin.port").toInt())
            System.setProperty("standin.running", "true")
        }
    }

    /** Calls the stand-in server (`path` relative to its root) and returns the envelope. */
    fun call(method: String, path: String, body: Map<String, Any?>? = null): JsonObject {
        val connection = URL(PushDelivery.serverRoot() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        }
        return connection.inputStream.reader().use { gson.fromJson(it, JsonObject::class.java) }
    }

    /** The last code that the stand-in "sent" to an e-mail address or phone number. */
    fun outboxCode(to: String): String =
        call("GET", "standin/outbox?to=$to").getAsJsonObject("data").get("code").asString

    val deviceId: String get() = DeviceUuidFactory(RuntimeEnvironment.getApplication()).deviceUuid

    /** Google Play services' part: hands the queued pushes to the app's messaging service. */
    fun deliverPushes(): Int =
        PushDelivery.deliver(deviceId, Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get())

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/** Base of the tests that run the app: the stand-in is up and Koin is stopped after each test. */
abstract class AppTest {
    @Before
    fun startStandIns() {
        StandIn.ensureStarted()
        AndroidKeyStoreProvider.install()
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}
