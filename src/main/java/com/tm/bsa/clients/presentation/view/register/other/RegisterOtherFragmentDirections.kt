/*
 * Builds the navigation action from this registration screen to the biometric choice screen,
 * carrying the RegisterArgument. The companion factory wraps the argument in a private
 * NavDirections. Its arguments getter packs the argument into a new Bundle on each read, choosing
 * Parcelable or Serializable storage from RegisterArgument's class.
 */
package com.tm.bsa.clients.presentation.view.register.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * Only a holder for the action factory. The private constructor blocks instances.
 */
class RegisterOtherFragmentDirections private constructor() {
  private data class ActionRegisterOtherToRegisterBiometricChoice(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_other_to_register_biometric_choice

    /**
     * Rebuilt on every read, under the "registerUser" key that
     * RegisterBiometricChoiceFragmentArgs reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a class implementing both interfaces is stored as
        // Parcelable. Each cast is reached only after its own check passes.
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putParcelable("registerUser", this.registerUser as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          result.putSerializable("registerUser", this.registerUser as Serializable)
        } else {
          // Reached when RegisterArgument implements neither interface, so reading arguments
          // throws instead of returning an empty Bundle.
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers only ever see the interface and never the
     * private data class.
     */
    fun actionRegisterOtherToRegisterBiometricChoice(registerUser: RegisterArgument): NavDirections =
        ActionRegisterOtherToRegisterBiometricChoice(registerUser)
  }
}
