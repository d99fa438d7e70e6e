package com.tm.bsa.clients.presentation.utils

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * Blocks (or unblocks) every touch on the activity's window, for example while a request runs.
 */
fun setDisableScreenTouch(activity: Activity, disable: Boolean) {
    if (disable) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } else {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

@JvmName("setDisableScreenTouchOf")
fun Activity.setDisableScreenTouch(disable: Boolean) = setDisableScreenTouch(this, disable)

/**
 * Sizes the dialog's window to the given fractions of the screen's width and height. It has an
 * effect only once the dialog exists (onResume or later).
 */
fun dialogFragmentResize(
    context: Context,
    dialog: DialogFragment,
    widthRatio: Float,
    heightRatio: Float
) {
    val metrics = context.resources.displayMetrics
    dialog.dialog?.window?.setLayout(
        (metrics.widthPixels * widthRatio).toInt(),
        (metrics.heightPixels * heightRatio).toInt()
    )
}

@JvmName("dialogFragmentResizeOf")
fun Context.dialogFragmentResize(dialog: DialogFragment, widthRatio: Float, heightRatio: Float) =
    dialogFragmentResize(this, dialog, widthRatio, heightRatio)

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
