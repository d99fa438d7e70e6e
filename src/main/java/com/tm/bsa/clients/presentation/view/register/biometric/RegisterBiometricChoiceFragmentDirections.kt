/*
 * Builds the navigation action from the biometric choice screen to the register-complete
 * destination, packing registerUser under the same key and Parcelable-or-Serializable rule as the
 * screen's argument class. The private constructor and the private action class leave the
 * companion factory as the only way to obtain this action.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterBiometricChoiceFragmentDirections private constructor() {
  private data class ActionBiometricChoiceToRegisterComplete(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_biometric_choice_to_register_complete

    /**
     * Because this is a getter, each read builds a new Bundle from the current registerUser.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBiometricChoiceToRegisterComplete(registerUser: RegisterArgument): NavDirections =
        ActionBiometricChoiceToRegisterComplete(registerUser)
  }
}
