/*
 * Builds navigation directions for leaving the biometric change detect dialog. The companion
 * factory is the only entry point because the constructor is private. It returns a NavDirections
 * that carries the action id and a BiometricOtpArgument under the key "biometricOtp". The Bundle
 * is rebuilt on each read of arguments.
 */
package com.tm.bsa.clients.presentation.view.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.BiometricOtpArgument
import java.io.Serializable

class BiometricChangeDetectDialogDirections private constructor() {
  /**
   * As a data class, two directions built from equal arguments compare equal.
   */
  private data class ActionBiometricChangeDetectToBiometricChangeEmail(
    val biometricOtp: BiometricOtpArgument
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_biometric_change_detect_to_biometric_change_email

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Prefers Parcelable, falls back to Serializable, and otherwise throws
        // UnsupportedOperationException when arguments is read, not when the factory is called.
        if (Parcelable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
            result.putParcelable("biometricOtp", this.biometricOtp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BiometricOtpArgument::class.java)) {
            result.putSerializable("biometricOtp", this.biometricOtp as Serializable)
        } else {
            throw UnsupportedOperationException(BiometricOtpArgument::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionBiometricChangeDetectToBiometricChangeEmail(biometricOtp: BiometricOtpArgument):
        NavDirections = ActionBiometricChangeDetectToBiometricChangeEmail(biometricOtp)
  }
}
