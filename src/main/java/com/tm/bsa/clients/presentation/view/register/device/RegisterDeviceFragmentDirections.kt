/*
 * Builds the navigation directions for leaving the device registration screen. Two actions carry a
 * RegisterArgument packed into a Bundle under the key "registerUser", and the country code action
 * carries no arguments. Callers get each direction from the companion factories and pass it to a
 * NavController, which reads actionId and arguments.
 */
package com.tm.bsa.clients.presentation.view.register.device

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

class RegisterDeviceFragmentDirections private constructor() {
  private data class ActionRegisterDeviceToVerifyOtp(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_device_to_verify_otp

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the same branch is taken
        // for every call. If RegisterArgument implements both interfaces, Parcelable wins. If it
        // implements neither, the exception is thrown only when arguments is read, not when the
        // direction is built.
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
   * This has the same shape as the verify OTP action and differs only in actionId. Both write the
   * argument under the same "registerUser" key.
   */
  private data class ActionRegisterDeviceToRegisterComplete(
    val registerUser: RegisterArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_register_device_to_register_complete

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
    fun actionRegisterDeviceToVerifyOtp(registerUser: RegisterArgument): NavDirections =
        ActionRegisterDeviceToVerifyOtp(registerUser)

    /**
     * ActionOnlyNavDirections fits here because this action passes nothing, so its arguments
     * Bundle is empty.
     */
    fun actionRegisterDeviceToCountryCode(): NavDirections =
        ActionOnlyNavDirections(R.id.action_register_device_to_country_code)

    fun actionRegisterDeviceToRegisterComplete(registerUser: RegisterArgument): NavDirections =
        ActionRegisterDeviceToRegisterComplete(registerUser)
  }
}
