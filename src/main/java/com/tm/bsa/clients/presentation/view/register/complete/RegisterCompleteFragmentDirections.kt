/*
 * Supplies the only navigation action from the register-complete screen, which leads to splash.
 */
package com.tm.bsa.clients.presentation.view.register.complete

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class RegisterCompleteFragmentDirections private constructor() {
    companion object {
        /**
         * Builds directions from the action id alone, carrying no arguments.
         */
        fun actionRegisterCompleteToSplash(): NavDirections =
            ActionOnlyNavDirections(R.id.action_register_complete_to_splash)
    }
}
