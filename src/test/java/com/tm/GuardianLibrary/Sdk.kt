package com.tm.GuardianLibrary

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tm.GuardianLibrary.callback.GuardianAuthResponseCallback
import com.tm.GuardianLibrary.callback.GuardianResponseCallback
import com.tm.GuardianLibrary.response.AuthStartResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.bsa.clients.StandIn
import org.junit.Assert.assertFalse
import standin.device.PushDelivery
import java.net.HttpURLConnection
import java.net.URL

/**
 * The SDK tests' side: waits for SDK callbacks, and plays the website and the other devices at the
 * stand-in server. Users made here have the e-mail `<userKey>@example.com` and the name "Tester",
 * as StandIn.registerUser makes them.
 */
object Sdk {
    const val CLIENT = "YOUR_CLIENT_KEY"

    val sdk: GuardianSdk get() = GuardianSdk.getInstance()

    /** Starts one SDK call; the returned list fills with its answers (response or ErrorResult). */
    fun <T> answers(call: (GuardianResponseCallback<T>) -> Unit): MutableList<Any?> {
        val answers = mutableListOf<Any?>()
        call(object : GuardianResponseCallback<T> {
            override fun onSuccess(result: T) { answers += result }
            override fun onFailed(errorResult: ErrorResult) { answers += errorResult }
        })
        return answers
    }

    /** Runs one SDK call and returns its first answer. */
    fun <T> answer(call: (GuardianResponseCallback<T>) -> Unit): Any? =
        answers(call).also { list -> StandIn.waitUntil { list.isNotEmpty() } }.first()

    @Suppress("UNCHECKED_CAST")
    fun <T> ok(call: (GuardianResponseCallback<T>) -> Unit): T = answer(call).also {
        assertFalse("failed: ${(it as? ErrorResult)?.errorCode}", it is ErrorResult)
    } as T

    fun <T> failure(call: (GuardianResponseCallback<T>) -> Unit): Int = (answer(call) as ErrorResult).errorCode

    /**
     * A startAuth call and what it reported, in order: the onProcess steps ("CreateChannel", …,
     * "AuthCanceled:false" for a false result), then "success" or "failed <code>".
     */
    class Start : GuardianAuthResponseCallback<AuthStartResponse> {
        val events = mutableListOf<String>()
        var response: AuthStartResponse? = null
        override fun onProcess(result: Boolean, status: String) { events += if (result) status else "$status:false" }
        override fun onSuccess(result: AuthStartResponse) { response = result; events += "success" }
        override fun onFailed(errorResult: ErrorResult) { events += "failed ${errorResult.errorCode}" }
    }

    /** What the app does once the user opens a request: login type, client key, startAuth. */
    fun start(loginType: String, clientKey: String): Start = Start().also {
        sdk.setLoginType(loginType)
        sdk.setClientKey(clientKey)
        sdk.startAuth(it)
    }

    /** Takes the pushes queued for [deviceId], oldest first, as FCM carries them (without handing them on). */
    fun pushes(deviceId: String = StandIn.deviceId): List<Map<String, String>> =
        StandIn.call("GET", "standin/pushes?deviceId=$deviceId").getAsJsonArray("data")
            .map { push -> push.asJsonObject.entrySet().associate { it.key to it.value.asString } }

    fun hand(pushes: List<Map<String, String>>) = pushes.forEach { sdk.responsePushMessage(it) }

    /** A website asks [userKey] to log in; returns the request id. */
    fun siteRequest(userKey: String, clientKey: String, otp: Boolean = false): String =
        StandIn.call("POST", "standin/login-request", mapOf("userKey" to userKey, "clientKey" to clientKey, "otp" to otp))
            .getAsJsonObject("data").get("requestId").asString

    fun state(requestId: String): String =
        StandIn.call("GET", "standin/requests/$requestId").getAsJsonObject("data").get("state").asString

    /** A disposeToken for the code mailed to a new address, or with [userKey] to that user's own address. */
    fun disposeToken(email: String, userKey: String? = null): String {
        val sent = if (userKey == null) StandIn.call("POST", "api/v3/mail", mapOf("clientKey" to CLIENT, "email" to email))
        else StandIn.call("POST", "api/v3/users/send-otp", mapOf("clientKey" to CLIENT, "userKey" to userKey,
            "name" to "Tester", "verifyType" to "CMMDUP001", "verifyData" to email))
        return StandIn.call("POST", "api/v3/mail/verify", mapOf("clientKey" to CLIENT, "email" to email,
            "authNum" to StandIn.outboxCode(email), "seq" to sent.getAsJsonObject("data").get("seq").asInt))
            .getAsJsonObject("data").get("disposeToken").asString
    }

    /** Registers [userKey] with another device [deviceId], as that device's app would. */
    fun registerOn(deviceId: String, userKey: String) {
        val email = "$userKey@example.com"
        StandIn.call("POST", "api/v3/users", mapOf("userKey" to userKey, "name" to "Tester", "email" to email,
            "phoneNum" to "", "authType" to 3, "disposeToken" to disposeToken(email), "deviceId" to deviceId))
    }

    /** Moves [userKey]'s registration to the device [deviceId] (the user's new phone). */
    fun moveUser(userKey: String, deviceId: String) {
        val email = "$userKey@example.com"
        StandIn.call("PUT", "api/v3/users/$userKey/device",
            mapOf("disposeToken" to disposeToken(email, userKey), "deviceId" to deviceId))
    }

    /** Calls the app's own API with a login token as Authorization. */
    fun appApi(method: String, path: String, token: String): JsonObject {
        val connection = URL(PushDelivery.serverRoot() + "api/v3/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", token)
        return connection.inputStream.reader().use { Gson().fromJson(it, JsonObject::class.java) }
    }
}
