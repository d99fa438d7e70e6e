package com.tm.bsa.clients.presentation.view.qrScan

import android.view.View
import android.view.ViewGroup
import com.budiyev.android.codescanner.CodeScannerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.MainActivity
import com.tm.bsa.clients.R
import com.tm.bsa.clients.StandIn
import com.tm.bsa.clients.presentation.view.main.UserPhone
import com.tm.bsa.clients.presentation.view.main.UserPhone.tap
import com.tm.bsa.clients.presentation.view.main.UserPhone.text
import com.tm.bsa.clients.presentation.view.main.UserPhone.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrScanFragmentTest : AppTest() {

    /** Holds a QR image of [text] in front of the camera, as the device runner's `qr` step does. */
    private fun showQr(activity: MainActivity, text: String) {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val pixels = IntArray(300 * 300) { if (matrix.get(it % 300, it / 300)) 0xFF000000.toInt() else -1 }
        fun scanner(view: View): CodeScannerView? = view as? CodeScannerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { scanner(group.getChildAt(it)) } }
        scanner(activity.window.decorView)!!.decodeFrame(pixels, 300, 300)
        StandIn.waitUntil { true }
    }

    /** Job: the QR button opens the scanner; a website's QR code logs the user in there. */
    @Test
    fun scansAWebsitesQrCode() {
        val activity = UserPhone.unlockedMain("qr-login")
        tap(activity, R.id.btn_qr_auth)
        assertEquals("qrScanFragment", StandIn.screenOf(activity))
        val qr = StandIn.call("POST", "standin/qr", mapOf("clientKey" to "demo-shop")).getAsJsonObject("data")
        showQr(activity, qr.get("qrText").asString)
        UserPhone.deliverSessionPushes()
        waitFor(activity, "registeredMainFragment")
        assertEquals("approved", UserPhone.requestState(qr.get("requestId").asString))
    }

    /** Text that is no QR login is ignored; a QR login the stand-in does not know ends on the failed result. */
    @Test
    fun otherQrCodesAreRefused() {
        val activity = UserPhone.unlockedMain("qr-other")
        tap(activity, R.id.btn_qr_auth)
        showQr(activity, "hello world")
        assertEquals("qrScanFragment", StandIn.screenOf(activity))

        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, R.id.btn_qr_auth)
        showQr(activity, "otpauth://totp/demo-shop:no-such-qr")
        waitFor(activity, "requestAuthResultFragment")
        assertEquals(activity.getString(R.string.auth_failed), text(activity, R.id.text_title))
    }
}
