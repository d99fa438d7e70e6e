package com.tm.bsa.clients.presentation.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Blocks (or unblocks) every touch on the activity's window, for example while a request runs.
 */
fun Activity.setDisableScreenTouch(disable: Boolean) {
    if (disable) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

/**
 * Sizes the dialog's window to the given fractions of the screen's width and height. It has an
 * effect only once the dialog exists (onResume or later).
 */
fun Context.dialogFragmentResize(dialog: DialogFragment, widthRatio: Float, heightRatio: Float) {
    val metrics = resources.displayMetrics
    dialog.dialog?.window?.setLayout(
        (metrics.widthPixels * widthRatio).toInt(),
        (metrics.heightPixels * heightRatio).toInt()
    )
}

/**
 * Sizes the dialog's window to a fraction of the screen's width; the height wraps its content.
 */
fun Context.dialogFragmentWidth(dialog: DialogFragment, widthRatio: Float) {
    val metrics = resources.displayMetrics
    dialog.dialog?.window?.setLayout(
        (metrics.widthPixels * widthRatio).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
