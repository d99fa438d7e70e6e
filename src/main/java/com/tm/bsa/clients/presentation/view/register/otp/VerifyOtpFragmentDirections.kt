package com.tm.bsa.clients.presentation.view.register.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

/**
 * Builds the two actions that leave OTP verification, each carrying the same RegisterArgument
 * under "registerUser"; the private constructor makes the companion factories the only way to get
 * them. Navigation reads arguments when it runs an action, so an unsupported argument type fails
 * only at that moment.
 */
class VerifyOtpFragmentDirections private constructor() {
  /**
   * A private data class: callers hold it only as NavDirections, and copies with equal
   * registerUser values compare equal.
   */
  private data class ActionVerifyOtpToRegisterOther(
    val registerUser: RegisterArgument
  ) : NavDirections {
    /**
     * Must name an action declared on the current destination, or NavController.navigate rejects
     * it.
     */
    override val actionId: Int = R.id.action_verify_otp_to_register_other

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable wins over Serializable; the key "registerUser" must match the argument name
        // the destination reads.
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

  /**
   * Builds the same bundle as ActionVerifyOtpToRegisterOther and differs from it only in its
   * actionId.
   */
  private data class ActionVerifyOtpToRegisterBiometricScan(
    val registerUser: RegisterArgument
  ) : NavDirections {
    /**
     * Identifies the biometric scan action; the arguments getter below runs on each read, giving a
     * fresh Bundle every time.
     */
    override val actionId: Int = R.id.action_verify_otp_to_register_biometric_scan

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first here as well, so a type implementing both interfaces is stored
        // as Parcelable.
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
    /**
     * A new user goes on to choose a user id and name.
     */
    fun actionVerifyOtpToRegisterOther(registerUser: RegisterArgument): NavDirections =
        ActionVerifyOtpToRegisterOther(registerUser)

    /**
     * A device registration already has its user, so it goes straight to the biometric scan.
     */
    fun actionVerifyOtpToRegisterBiometricScan(registerUser: RegisterArgument): NavDirections =
        ActionVerifyOtpToRegisterBiometricScan(registerUser)
  }
}
