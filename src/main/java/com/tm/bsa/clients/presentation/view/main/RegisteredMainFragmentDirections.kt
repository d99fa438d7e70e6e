/*
 * Builds navigation directions from the registered main screen. Four routes take no arguments and
 * use ActionOnlyNavDirections with a fixed action id. The request-auth route packs an AuthArgument
 * into a Bundle. Callers go through the companion factories, since the constructor and the
 * argument-carrying type are private.
 */
package com.tm.bsa.clients.presentation.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.AuthArgument
import java.io.Serializable

class RegisteredMainFragmentDirections private constructor() {
  private data class ActionRegisterMainToRequestAuth(
    val authArgument: AuthArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_main_to_request_auth

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored with
        // putParcelable under the key "authArgument".
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putParcelable("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putSerializable("authArgument", this.authArgument as Serializable)
        } else {
          // Reached only if AuthArgument implements neither interface. The exception is thrown
          // when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionRegisterMainToRequestAuth(authArgument: AuthArgument): NavDirections =
        ActionRegisterMainToRequestAuth(authArgument)

    fun actionRegisterMainToViewOtp(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_view_otp)

    fun actionRegisterMainToQrScan(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_qr_scan)

    fun actionRegisterMainToMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_main_to_menu)

    fun actionRegisterToBiometricChangeDetectDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_to_biometric_change_detect_dialog)
  }
}
