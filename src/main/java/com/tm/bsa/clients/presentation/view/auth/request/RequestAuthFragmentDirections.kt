/*
 * Builds the NavDirections objects for each navigation action that leaves the request-auth screen.
 * Six actions carry no arguments and use ActionOnlyNavDirections. The two actions that go to
 * biometric auth and to the auth result wrap an AuthArgument in a private data class. The outer
 * constructor is private, so callers get instances only through the companion functions and hand
 * them to a NavController. The arguments getter builds a new Bundle on every read and stores the
 * argument under the key "authArgument".
 */
package com.tm.bsa.clients.presentation.view.auth.request

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.AuthArgument
import java.io.Serializable

class RequestAuthFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from equal AuthArgument values compare equal and share a
   * hash code.
   */
  private data class ActionRequestAuthToBiometricAuth(
    val authArgument: AuthArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_request_auth_to_biometric_auth

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the declared class AuthArgument, not on the runtime object, so the
        // branch taken is the same for every call. Parcelable is tried first, so a type that
        // implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putParcelable("authArgument", this.authArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          result.putSerializable("authArgument", this.authArgument as Serializable)
        } else {
          // This runs only if AuthArgument implements neither interface. The exception is thrown
          // when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionRequestAuthToAuthResult(
    val authArgument: AuthArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_request_auth_to_auth_result

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same Parcelable-then-Serializable choice as the biometric action. Only the
        // action id differs.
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
    fun actionRequestAuthToSplash(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_splash)

    fun actionRequestAuthToBiometricAuth(authArgument: AuthArgument): NavDirections =
        ActionRequestAuthToBiometricAuth(authArgument)

    fun actionRequestAuthToRegisteredMain(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_registered_main)

    fun actionRequestAuthToAuthResult(authArgument: AuthArgument): NavDirections =
        ActionRequestAuthToAuthResult(authArgument)

    fun actionRequestAuthToMyInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_my_info)

    fun actionRequestAuthToCustomer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_customer)

    fun actionRequestAuthToAuthHistory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_auth_history)

    fun actionRequestAuthToViewOtpCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_request_auth_to_view_otp_code)
  }
}
