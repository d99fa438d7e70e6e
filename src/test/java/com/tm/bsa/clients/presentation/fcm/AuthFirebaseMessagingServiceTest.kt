/*
 * Checks that the messaging service registers a new push token once and skips a token it already
 * has. A Timber tree counts the debug lines that start with "onNewToken registerPushToken" as
 * registrations. token-a is sent twice and token-b once; the test expects two successful
 * registrations and token-b as the saved token. The tree is uprooted in finally, so it records
 * nothing in later tests.
 */
package com.tm.bsa.clients.presentation.fcm

import android.util.Log
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.usecase.shared.GetFcmTokenUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AuthFirebaseMessagingServiceTest : AppTest() {

    /** Job: a new push token is saved and registered with the stand-in once; the same token again sends nothing. */
    @Test
    fun newTokenIsRegisteredOnce() {
        val registered = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // The rtCode is part of the message, so the final assertion also checks that each
                // registration answered 0.
                if (priority == Log.DEBUG && message.startsWith("onNewToken registerPushToken")) registered += message
            }
        }
        Timber.plant(tree)
        try {
            val service = Robolectric.buildService(AuthFirebaseMessagingService::class.java).create().get()
            service.onNewToken("token-a")
            StandIn.waitUntil { registered.isNotEmpty() }
            service.onNewToken("token-a")
            service.onNewToken("token-b")
            StandIn.waitUntil { registered.size >= 2 }
            // A second registration of token-a would have been answered by now as well.
            val settled = System.currentTimeMillis() + 500
            // waitUntil keeps idling the main looper through these 500 ms, so a late answer for a
            // repeated token-a would still be logged.
            StandIn.waitUntil { System.currentTimeMillis() > settled }
            assertEquals(listOf("onNewToken registerPushToken rtCode : 0", "onNewToken registerPushToken rtCode : 0"), registered)
            assertEquals("token-b", GlobalContext.get().get<GetFcmTokenUseCase>()())
        } finally {
            Timber.uproot(tree)
        }
    }
}
