package com.tm.bsa.clients.presentation.view.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.main.UserPhone
import org.robolectric.shadows.ShadowDialog
import standin.device.AndroidKeyStoreProvider

/** What the offline, biometric-change and menu tests share: a registered user's phone and their taps on it. */
object UserHand {

    /**
     * The user's biometrics change after the app lock made its key: a new enrollment, then the user
     * enters the main screen again, where the change dialog opens.
     */
    fun changedBiometrics(userKey: String): MainActivity {
        UserPhone.unlockedMain(userKey).finish()
        AndroidKeyStoreProvider.enrollNewBiometric()
        return StandIn.launch("biometricChangeDetectDialog")
    }

    /** In the change dialog: the code goes by e-mail and the user types [code] (the one sent, by default). */
    fun verifyByEmail(activity: MainActivity, userKey: String, code: String? = null) {
        if (StandIn.screenOf(activity) == "biometricChangeDetectDialog") {
            tap(activity, R.id.btn_email)
            waitFor(activity, "biometricOtpVerifyDialog")
        }
        view<EditText>(activity, R.id.edit_search).setText(code ?: StandIn.outboxCode("$userKey@example.com"))
        tap(activity, R.id.btn_go_search)
    }

    /** The view in the dialog on top, or else in the activity. */
    fun <T : View> view(activity: MainActivity, id: Int): T =
        find(activity, id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")

    private fun <T : View> find(activity: MainActivity, id: Int): T? =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<T>(id) ?: activity.findViewById(id)

    fun tap(activity: MainActivity, id: Int) {
        view<View>(activity, id).performClick()
        StandIn.waitUntil { true }
    }

    fun text(activity: MainActivity, id: Int): String = view<TextView>(activity, id).text.toString()

    /** Waits for [screen], handing the app the pushes of an app login on the way. */
    fun waitFor(activity: MainActivity, screen: String) =
        StandIn.waitUntil { StandIn.deliverPushes() >= 0 && StandIn.screenOf(activity) == screen }

    /** The text of the snackbar on top, if one shows. */
    fun snackbar(activity: MainActivity): String? =
        find<TextView>(activity, com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
