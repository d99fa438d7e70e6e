/*
 * Builds the navigation action that leads from the biometric scan screen to the
 * registration-complete screen and carries the RegisterArgument with it. The outer constructor is
 * private and the action class is private, so the companion factory is the only way to get one.
 * The resulting NavDirections pairs a fixed action id with the argument under "registerUser", the
 * key the destination's args reader expects.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterBiometricScanFragmentDirections private constructor() {
  companion object {
    /**
     * Creating the NavDirections does not navigate, so CheckResult flags calls that discard the
     * result.
     */
    @CheckResult
    fun actionRegisterBiometricScanToRegisterComplete(registerUser: RegisterArgument): NavDirections
        = ActionRegisterBiometricScanToRegisterComplete(registerUser)
  }

  private data class ActionRegisterBiometricScanToRegisterComplete(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_biometric_scan_to_register_complete

    /**
     * This is a getter, so a new Bundle is built on each read. It uses the same
     * Parcelable-then-Serializable choice as RegisterBiometricScanFragmentArgs.toBundle.
     */
    override val arguments: Bundle get() {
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
}
