/*
 * Gives the agreement dialog its one outgoing navigation action, to the unregistered destination
 * with no arguments; the class itself cannot be instantiated.
 */
package com.tm.bsa.clients.presentation.view.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class AgreementViewDialogDirections private constructor() {
    companion object {
        fun actionAgreementViewDialogToUnregistered(): NavDirections = ActionOnlyNavDirections(R.id.action_agreement_view_dialog_to_unregistered)
    }
}
