/*
 * Supplies the result screen's one navigation action, an argument-less NavDirections reached only
 * through the companion.
 */
package com.tm.bsa.clients.presentation.view.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class ReRegisterBiometricResultFragmentDirections private constructor() {
  companion object {
    fun actionReBiometricResultToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_re_biometric__result_to_registered_main)
  }
}
