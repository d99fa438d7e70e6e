/*
 * Holds the single required reBiometric argument for the result screen and converts it to and from
 * a Bundle or SavedStateHandle under the key "reBiometric". Every conversion picks a storage form
 * at runtime by testing whether ReBiometricArgument is Parcelable, then Serializable, and throws
 * UnsupportedOperationException if it is neither. Reading back throws IllegalArgumentException
 * when the key is absent or holds null, because the argument has no default value.
 */
package com.tm.bsa.clients.presentation.view.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.ReBiometricArgument
import java.io.Serializable

data class ReRegisterBiometricResultFragmentArgs(
  val reBiometric: ReBiometricArgument
) : NavArgs {
  /**
   * The warning is silenced because each cast below is only reached after the isAssignableFrom
   * check has confirmed the interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
      result.putParcelable("reBiometric", this.reBiometric as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
      result.putSerializable("reBiometric", this.reBiometric as Serializable)
    } else {
      throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
      result.set("reBiometric", this.reBiometric as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
      result.set("reBiometric", this.reBiometric as Serializable)
    } else {
      throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReRegisterBiometricResultFragmentArgs {
      // The class loader is set so that unparcelling can instantiate the argument's class.
      bundle.setClassLoader(ReRegisterBiometricResultFragmentArgs::class.java.classLoader)
      val __reBiometric : ReBiometricArgument?
      if (bundle.containsKey("reBiometric")) {
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
          // The cast is to a nullable type, so a stored null passes here and is reported by the
          // explicit check below.
          __reBiometric = bundle.get("reBiometric") as ReBiometricArgument?
        } else {
          throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null gets a different message from a missing key.
        if (__reBiometric == null) {
          throw IllegalArgumentException("Argument \"reBiometric\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reBiometric\" is missing and does not have an android:defaultValue")
      }
      // After the throws above, the compiler knows __reBiometric is non-null here.
      return ReRegisterBiometricResultFragmentArgs(__reBiometric)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReRegisterBiometricResultFragmentArgs {
      val __reBiometric : ReBiometricArgument?
      if (savedStateHandle.contains("reBiometric")) {
        if (Parcelable::class.java.isAssignableFrom(ReBiometricArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(ReBiometricArgument::class.java)) {
          __reBiometric = savedStateHandle.get<ReBiometricArgument?>("reBiometric")
        } else {
          throw UnsupportedOperationException(ReBiometricArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reBiometric == null) {
          throw IllegalArgumentException("Argument \"reBiometric\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reBiometric\" is missing and does not have an android:defaultValue")
      }
      return ReRegisterBiometricResultFragmentArgs(__reBiometric)
    }
  }
}
