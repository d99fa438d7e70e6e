package com.tm.bsa.clients.presentation.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.tm.bsa.clients.R
import com.tm.bsa.domain.constants.Constants

/**
 * Shows a short snackbar on [view], tinted by [type]: primary for success, the failure colour
 * for failure, orange for a warning.
 */
fun showSnackBar(context: Context, view: View, type: Constants.SnackBarTypes, message: String) {
    val color = when (type) {
        Constants.SnackBarTypes.Success -> R.color.colorPrimary
        Constants.SnackBarTypes.Failed -> R.color.colorFailed
        else -> R.color.red_orange
    }
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        .setBackgroundTint(ContextCompat.getColor(context, color))
        .show()
}
