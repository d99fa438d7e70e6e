package com.tm.bsa.clients.presentation.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination knows the action. A second tap, or an action sent
 * after the screen has already moved on, is ignored instead of throwing IllegalArgumentException.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}
