/*
 * Builds the navigation action from the customer screen to the help screen; the private
 * constructor leaves only the companion factory to call.
 */
package com.tm.bsa.clients.presentation.view.menu.customer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class CustomerFragmentDirections private constructor() {
    companion object {
        fun actionCustomerFragmentToHelpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_customerFragment_to_helpFragment)
    }
}
