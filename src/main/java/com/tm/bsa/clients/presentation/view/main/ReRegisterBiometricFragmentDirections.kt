/*
 * Supplies the navigation action from the re-registration screen to its result screen, carrying
 * one ReBiometricArgument.
 */
package com.tm.bsa.clients.presentation.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.ReBiometricArgument
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way to obtain directions.
 */
class ReRegisterBiometricFragmentDirections private constructor() {
  private data class ActionReBiometricToResult(
    val reBiometric: ReBiometricArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_re_biometric_to_result

    /**
     * Each read builds a fresh Bundle with the argument under the key "reBiometric".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
          result.putParcelable("reBiometric", this.reBiometric as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
          result.putSerializable("reBiometric", this.reBiometric as Serializable)
        } else {
          // Reached only if ReBiometricArgument implements neither interface.
          throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionReBiometricToResult(reBiometric: ReBiometricArgument): NavDirections =
        ActionReBiometricToResult(reBiometric)
  }
}
