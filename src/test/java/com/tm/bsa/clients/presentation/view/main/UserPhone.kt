package com.tm.bsa.clients.presentation.view.main

import android.view.View
import android.widget.TextView
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.StandIn

/** What the login-request tests share: a registered user's unlocked phone and the website's side. */
object UserPhone {

    /** Registers [userKey] with this device, starts the app and answers the app lock (none for authType 5). */
    fun unlockedMain(userKey: String, authType: Int = 3): MainActivity {
        StandIn.setUpDevice()
        StandIn.registerUser(userKey, authType)
        StandIn.giveConsent()
        val activity = StandIn.launch("registeredMainFragment")
        if (authType != 5) StandIn.answerPrompt(true)
        return activity
    }

    /** A website asks [userKey] to log in (the push is queued); returns the request id. */
    fun siteLogin(userKey: String, clientKey: String, otp: Boolean = false, timeoutSeconds: Int = 120): String =
        StandIn.call("POST", "standin/login-request", mapOf("userKey" to userKey, "clientKey" to clientKey,
            "otp" to otp, "timeoutSeconds" to timeoutSeconds)).getAsJsonObject("data").get("requestId").asString

    fun requestState(requestId: String): String =
        StandIn.call("GET", "standin/requests/$requestId").getAsJsonObject("data").get("state").asString

    /** The website checks a login code from otp/generate. */
    fun codeIsValid(code: String): Boolean =
        StandIn.call("POST", "standin/otp-check", mapOf("otpCode" to code)).getAsJsonObject("data").get("valid").asBoolean

    /** Hands the session's pushes (1000, 1002) to the app once the server has sent them. */
    fun deliverSessionPushes() = StandIn.waitUntil { StandIn.deliverPushes() > 0 }

    fun tap(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        StandIn.waitUntil { true }
    }

    fun text(activity: MainActivity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun waitFor(activity: MainActivity, screen: String) = StandIn.waitUntil { StandIn.screenOf(activity) == screen }
}
