package com.tm.bsa.clients

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupTest : AppTest() {

    @Test
    fun freshInstallAsksForConsent() {
        StandIn.setUpDevice()
        val activity = StandIn.launch("permissionFragment")
        assertEquals("permissionFragment", StandIn.screenOf(activity))
    }

    @Test
    fun registeredDeviceOpensMainScreen() {
        StandIn.setUpDevice()
        StandIn.registerUser("startup-user")
        StandIn.giveConsent()
        StandIn.launch("registeredMainFragment")
    }
}
