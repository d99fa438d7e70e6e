/*
 * Creates the navigation directions that leave the unregistered screen: two actions without
 * arguments to user and device registration, and one action to the agreement dialog that carries a
 * type code.
 */
package com.tm.bsa.clients.presentation.view.unregistered

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R

class UnregisteredFragmentDirections private constructor() {
  companion object {
    fun actionUnregisteredToRegisterUser(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_register_user)

    fun actionUnregisteredToRegisterDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unregistered_to_register_device)

    fun actionUnregisteredToAgreeViewDialog(agreementType: String): NavDirections =
        ActionUnregisteredToAgreeViewDialog(agreementType)
  }

  private data class ActionUnregisteredToAgreeViewDialog(
    val agreementType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_unregistered_to_agree_view_dialog

    /**
     * Builds a new Bundle on each read and stores the code under the agreementType key, which the
     * dialog must read under the same name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("agreementType", this.agreementType)
      return result
    }
  }
}
