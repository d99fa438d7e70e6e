/*
 * Checks where the app goes at launch. A fresh install shows consent. A refused permission can be
 * granted in settings. A registered device opens the main screen. An unreachable server or no
 * network opens the offline screen. Each test sets up the device through StandIn, gives or
 * withholds consent, then launches and waits until the named navigation destination is on screen.
 */
package com.tm.bsa.clients

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.provider.Settings
import com.tm.bsa.clients.presentation.view.register.await
import com.tm.bsa.clients.presentation.view.register.awaitSnackbar
import com.tm.bsa.clients.presentation.view.register.tap
import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.domain.usecase.shared.GetPermissionUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class StartupTest : AppTest() {

    /**
     * Reads the consent flag the app saved, through the use case Koin provides.
     */
    private fun consentSaved() = GlobalContext.get().get<GetPermissionUseCase>()()

    @Test
    fun freshInstallAsksForConsentThenRoutesAnUnknownUserToSignUp() {
        StandIn.setUpDevice()
        val activity = StandIn.launch("permissionFragment")
        // Confirming before the check box is ticked keeps the permission screen, shows a snackbar
        // and saves nothing.
        activity.tap(R.id.btn_confirm)
        activity.awaitSnackbar(R.string.message_permission_not_agree)
        assertEquals("permissionFragment", StandIn.screenOf(activity))
        assertFalse(consentSaved())

        activity.tap(R.id.check_box)
        activity.tap(R.id.btn_confirm)
        activity.await("unregisteredFragment")
        assertTrue(consentSaved())
    }

    /** A refused permission is given on the app's settings page; back in the app, it goes on. */
    @Test
    fun permissionGivenInSettingsLetsTheAppGoOn() {
        StandIn.setUpDevice()
        StandIn.giveConsent()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = StandIn.launch("splashFragment")
        // The permission library starts an activity of its own, recorded as the next started
        // intent. It is built here from that intent so the permission result can be delivered to
        // it by hand.
        val request = shadowOf(app).nextStartedActivity // the permission library's own screen asks
        @Suppress("UNCHECKED_CAST")
        val asking = Robolectric.buildActivity(Class.forName(request.component!!.className) as Class<Activity>, request).setup().get()
        val asked = shadowOf(asking).lastRequestedPermission
        // Every permission it asked for is answered as denied. The test then waits for the app's
        // dialog to show.
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        StandIn.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        activity.tap(R.id.btn_allow)
        // The dialog's allow button opens the app's details page in system settings. Camera is
        // granted there, and leaveAndReturn runs pause, stop, restart, start and resume, so the
        // app checks again and goes on to sign-up.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        StandIn.leaveAndReturn(activity)
        activity.await("unregisteredFragment")
    }

    @Test
    fun registeredDeviceOpensMainScreen() {
        StandIn.setUpDevice()
        StandIn.registerUser("startup-user")
        StandIn.giveConsent()
        StandIn.launch("registeredMainFragment")
    }

    @Test
    fun serverDownOpensOfflineScreen() {
        StandIn.setUpDevice()
        StandIn.giveConsent()
        RetrofitInstance.API // the app's own API keeps the stand-in's address; only the SDK's `me` goes nowhere
        val baseUrl = System.getProperty("guardian.baseUrl")
        // The port comes from a ServerSocket that is closed at once, so nothing listens there. The
        // finally block puts the old address back, so later tests in the same JVM reach the server
        // again.
        val deadPort = ServerSocket(0).use { it.localPort }
        System.setProperty("guardian.baseUrl", "http://127.0.0.1:$deadPort/api/v3/")
        try {
            StandIn.launch("offlineFragment")
        } finally {
            System.setProperty("guardian.baseUrl", baseUrl)
        }
    }

    @Test
    fun noNetworkOpensOfflineScreen() {
        StandIn.setUpDevice()
        StandIn.giveConsent()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // With the default network inactive, the app opens the offline screen without needing the
        // server to be down.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        StandIn.launch("offlineFragment")
    }
}
