package com.tm.bsa.clients

import android.Manifest
import android.app.KeyguardManager
import android.hardware.biometrics.BiometricPrompt
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tm.GuardianLibrary.common.DeviceUuidFactory
import com.tm.GuardianLibrary.store.GuardianStore
import com.tm.bsa.clients.presentation.fcm.AuthFirebaseMessagingService
import org.junit.After
import org.junit.Before
import com.tm.bsa.domain.usecase.shared.SavePermissionUseCase
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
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

    /**
     * Registers a user with this device (or another phone's [deviceId]) at the stand-in, as the app's
     * registration would (code by e-mail, then the SDK's `POST users`); returns the TOTP secret.
     */
    fun registerUser(userKey: String, authType: Int = 3, phoneNum: String = "", deviceId: String = this.deviceId): String {
        val email = "$userKey@example.com"
        val seq = call("POST", "api/v3/mail", mapOf("clientKey" to "YOUR_CLIENT_KEY", "email" to email))
            .getAsJsonObject("data").get("seq").asInt
        val disposeToken = call("POST", "api/v3/mail/verify", mapOf("clientKey" to "YOUR_CLIENT_KEY",
            "email" to email, "authNum" to outboxCode(email), "seq" to seq))
            .getAsJsonObject("data").get("disposeToken").asString
        return call("POST", "api/v3/users", mapOf("userKey" to userKey, "name" to "Tester", "email" to email,
            "phoneNum" to phoneNum, "authType" to authType, "disposeToken" to disposeToken, "deviceId" to deviceId))
            .getAsJsonObject("data").get("secretKey").asString
    }

    /** The phone: runtime permissions granted, biometrics enrolled, a screen lock set. */
    fun setUpDevice() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).apply {
            setIsDeviceSecure(true)
            setIsKeyguardSecure(true)
        }
    }

    /** The consent on the permission screen, as the app saves it. */
    fun giveConsent() = GlobalContext.get().get<SavePermissionUseCase>()(true)

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** Starts the app's main activity and lets it run until [screen] is shown. */
    fun launch(screen: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }.get()
        waitUntil { screenOf(activity) == screen }
        return activity
    }

    /** The phone is turned: the activity is made again, as on a rotation; returns the new one. */
    fun rotate(activity: MainActivity): MainActivity = launched.first { it.get() === activity }.recreate().get()

    /** The user goes to another app's screen (the system settings) and comes back. */
    fun leaveAndReturn(activity: MainActivity) {
        launched.first { it.get() === activity }.pause().stop().restart().start().resume()
    }

    /** The countdown threads (java.util.Timer's) running now: a screen's clock ends with its screen. */
    fun timerThreads(): Set<Thread> = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet()

    /**
     * Lets the app finish what it started, then closes it as its user would: ends a test so that no
     * answer or post of it lands in the next test. The screens' countdown timers (the result screen's
     * return to the main screen, the code screens' clocks) run until their screen is gone, so the
     * app is closed; what a timer posts after that reaches no observer.
     */
    fun closeApp() {
        settle()
        launched.forEach { it.close() }
        launched.clear()
        settle()
    }

    /**
     * Waits until no call is on its way and the main looper has nothing due, five checks in a row:
     * OkHttp names a thread after the URL it is calling while the call and its callback run, and a
     * coroutine worker is parked when it has nothing to do.
     */
    private fun settle() {
        var quietChecks = 0
        waitUntil(40_000) {
            val busy = Thread.getAllStackTraces().keys.any {
                it.name.startsWith("OkHttp http") ||
                    it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE
            }
            quietChecks = if (busy || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quietChecks + 1
            quietChecks == 5
        }
    }

    /** The id name of the navigation destination on screen. */
    fun screenOf(activity: MainActivity): String {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: ""
    }

    val deviceId: String get() = DeviceUuidFactory(RuntimeEnvironment.getApplication()).deviceUuid

    /** Google Play services' part: hands the queued pushes to the app's messaging service. */
    fun deliverPushes(): Int =
        PushDelivery.deliver(deviceId, Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get())

    /** The user answers the biometric or screen-lock prompt once it shows. */
    fun answerPrompt(ok: Boolean) {
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        if (ok) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "refused")
        waitUntil { true }
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}

/**
 * Base of the tests that run the app: the stand-in is up; after each test the app finishes its
 * work and is closed, and Koin is stopped.
 */
abstract class AppTest {
    @Before
    fun startStandIns() {
        StandIn.ensureStarted()
        AndroidKeyStoreProvider.install()
        // the SDK's store is static: a new install knows no user, client or channel yet
        GuardianStore.setUserKey(null)
        GuardianStore.setClientKey(null)
        GuardianStore.setChannelKey(null)
        GuardianStore.setBlockKey(null)
    }

    @After
    fun stopApp() {
        StandIn.closeApp()
        stopKoin()
    }
}
