package com.tm.bsa.clients.presentation.view.register

import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.ConsumableValue
import com.tm.bsa.domain.usecase.shared.GetTotpSecretKeyUseCase
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the registration tests do on the phone, as its user would: tap, type, read, answer prompts. */

/** A phone with the consent given, on the unregistered screen. */
internal fun unregisteredScreen(): MainActivity {
    StandIn.setUpDevice()
    StandIn.giveConsent()
    return StandIn.launch("unregisteredFragment")
}

/** Opens a screen directly, as a step of the job before it would. */
internal fun MainActivity.open(destination: Int, args: Bundle) {
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.navigate(destination, args)
    StandIn.waitUntil { true }
}

/** Every action that [live] hands out from now on, as the observing screen gets them. */
internal fun <T> actionsOf(live: LiveData<ConsumableValue<T>>): List<T> =
    mutableListOf<T>().also { seen -> live.observeForever { value -> value.consume { seen += it } } }

/** The view with [id] in the top window: the dialog when one is showing, else the activity. */
internal fun MainActivity.view(id: Int): View {
    val dialog = ShadowDialog.getLatestDialog()
    val root = if (dialog != null && dialog.isShowing) dialog.window!!.decorView else window.decorView
    return checkNotNull(root.findViewById(id)) { "no ${resources.getResourceEntryName(id)} on ${StandIn.screenOf(this)}" }
}

internal fun MainActivity.tap(id: Int) {
    view(id).performClick()
}

internal fun MainActivity.type(id: Int, text: String) = when (val field = view(id)) {
    is OtpTextView -> field.setOTP(text)
    else -> (field as EditText).setText(text)
}

internal fun MainActivity.textOf(id: Int) = when (val field = view(id)) {
    is OtpTextView -> field.otp
    else -> (field as TextView).text.toString()
}

/** Taps the [index]th link (clickable span) of a text. */
internal fun MainActivity.tapLink(id: Int, index: Int) {
    val text = view(id) as TextView
    (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[index].onClick(text)
}

internal fun MainActivity.await(screen: String) = StandIn.waitUntil { StandIn.screenOf(this) == screen }

internal fun MainActivity.awaitText(id: Int, string: Int) = StandIn.waitUntil { textOf(id) == getString(string) }

/** Waits for a snackbar with [string]; the looper's clock runs on so that earlier ones make way. */
internal fun MainActivity.awaitSnackbar(string: Int) = try {
    StandIn.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        getString(string) in snackbars(window.decorView)
    }
} catch (e: IllegalStateException) {
    throw AssertionError("no snackbar \"${getString(string)}\" but ${snackbars(window.decorView)}", e)
}

private fun snackbars(view: View): List<String> = when {
    view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { snackbars(view.getChildAt(it)) }
    else -> emptyList()
}

/** The user that the stand-in has registered with this phone, or null. */
internal fun userOfThisPhone(): String? =
    StandIn.call("GET", "api/v3/me?deviceId=${StandIn.deviceId}").get("data")
        ?.takeIf { it.isJsonObject }?.asJsonObject?.get("userKey")?.asString

/** The completion screen of a registration: this phone is [userKey]'s, with a TOTP secret; Complete opens the main screen. */
internal fun MainActivity.completesAndOpensMain(title: Int, userKey: String) {
    await("registerCompleteFragment")
    awaitText(R.id.text_title, title)
    assertEquals(userKey, userOfThisPhone())
    assertNotEquals("", GlobalContext.get().get<GetTotpSecretKeyUseCase>()())
    tap(R.id.btn_complete)
    await("registeredMainFragment")
}
