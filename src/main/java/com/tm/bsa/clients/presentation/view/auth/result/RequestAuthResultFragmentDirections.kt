/*
 * Supplies the navigation action from the auth result screen to the registered main screen, with
 * no arguments.
 */
package com.tm.bsa.clients.presentation.view.auth.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class RequestAuthResultFragmentDirections private constructor() {
  companion object {
    fun actionAuthResultToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auth_result_to_registered_main)
  }
}
