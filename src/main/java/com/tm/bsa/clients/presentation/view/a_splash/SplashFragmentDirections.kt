/*
 * Companion factory methods build argument-free navigation directions for the splash screen's four
 * exits, each wrapping one action id from R, and SplashFragment passes them to its NavController.
 */
package com.tm.bsa.clients.presentation.view.a_splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

/**
 * The private constructor leaves the companion's functions as the only way to use this class.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToPermission(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_permission)

    fun actionSplashToUnregistered(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_unregistered)

    fun actionSplashToOffline(): NavDirections = ActionOnlyNavDirections(R.id.action_splash_to_offline)

    fun actionSplashToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splash_to_registered_main)
  }
}
