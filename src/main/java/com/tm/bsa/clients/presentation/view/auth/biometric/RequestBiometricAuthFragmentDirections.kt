package com.tm.bsa.clients.presentation.view.auth.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.AuthArgument
import java.io.Serializable

/**
 * Builds the navigation actions that leave the biometric request screen; the private constructor
 * leaves the companion factories as the only way to get them.
 */
class RequestBiometricAuthFragmentDirections private constructor() {
  /**
   * Kept private and a data class, so callers see only NavDirections, and two actions with equal
   * authArgument values compare equal.
   */
  private data class ActionRequestBiometricToAuthResult(
    val authArgument: AuthArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_request_biometric_to_auth_result

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first. The key "authArgument" must match the name
        // RequestAuthResultFragmentArgs reads.
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putParcelable("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putSerializable("authArgument", this.authArgument as Serializable)
        } else {
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The OTP view takes no arguments, so this action's bundle is empty.
     */
    fun actionRequestBiometricToViewOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_biometric_to_view_otp)

    /**
     * Wraps authArgument without checking it; the bundle is built only when navigation reads
     * arguments, and it fails there if AuthArgument is neither Parcelable nor Serializable.
     */
    fun actionRequestBiometricToAuthResult(authArgument: AuthArgument): NavDirections =
        ActionRequestBiometricToAuthResult(authArgument)
  }
}
