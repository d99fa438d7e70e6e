/*
 * Builds the navigation directions that leave the user-registration screen. The companion offers
 * one action to the country-code picker, which carries no arguments, and one action to OTP
 * verification, which wraps a RegisterArgument in a private NavDirections. That private class
 * builds a new Bundle each time arguments is read.
 */
package com.tm.bsa.clients.presentation.view.register.user

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterUserFragmentDirections private constructor() {
  companion object {
    fun actionRegisterUserToVerifyOtp(registerUser: RegisterArgument): NavDirections =
        ActionRegisterUserToVerifyOtp(registerUser)

    fun actionRegisterCountryCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_country_code)
  }

  private data class ActionRegisterUserToVerifyOtp(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_user_to_verify_otp

    override val arguments: Bundle get() {
      val result = Bundle()
      // Checks RegisterArgument's class at runtime and tries Parcelable first, then Serializable.
      // If the class implements neither, reading arguments throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
        result.putParcelable("registerUser", this.registerUser as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
        result.putSerializable("registerUser", this.registerUser as Serializable)
      } else {
        throw UnsupportedOperationException(RegisterArgument::class.java.name
            + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
