/*
 * Carries the one required registerUser argument for the biometric scan screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "registerUser". When writing, it picks
 * Parcelable first and Serializable second, based on RegisterArgument's class, and throws
 * UnsupportedOperationException if neither applies. When reading, the key must be present and its
 * value non-null, or IllegalArgumentException is thrown. Each to/from pair uses the same key, so a
 * round trip gives back an equal data class.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterBiometricScanFragmentArgs(
  val registerUser: RegisterArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the runtime instance, so the same branch runs on
    // every call. If RegisterArgument implements both interfaces, Parcelable wins.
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

  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
      result.set("registerUser", this.registerUser as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
      result.set("registerUser", this.registerUser as Serializable)
    } else {
      throw UnsupportedOperationException(RegisterArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterBiometricScanFragmentArgs {
      // The bundle's class loader is set to this class's loader before any read, so the stored
      // RegisterArgument is unparcelled with the app's classes.
      bundle.classLoader = RegisterBiometricScanFragmentArgs::class.java.classLoader
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // bundle.get returns the value whether it was stored as Parcelable or as Serializable. A
          // stored value of another type fails this cast with ClassCastException.
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected too, so callers get either a full
        // argument or an exception, never null.
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return RegisterBiometricScanFragmentArgs(__registerUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBiometricScanFragmentArgs {
      // Same rules as fromBundle, but no class loader is set here, because the handle holds
      // objects rather than parcelled data.
      val __registerUser : RegisterArgument?
      if (savedStateHandle.contains("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          __registerUser = savedStateHandle.get<RegisterArgument?>("registerUser")
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return RegisterBiometricScanFragmentArgs(__registerUser)
    }
  }
}
