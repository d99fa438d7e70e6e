/*
 * Holds the single required registerUser argument for the biometric choice screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "registerUser". The writers choose
 * Parcelable or Serializable storage by checking at runtime which interface RegisterArgument
 * implements, with Parcelable taking precedence. They throw if RegisterArgument implements
 * neither. The companion readers require the key to be present and its value non-null, and throw
 * IllegalArgumentException otherwise, so a value written by toBundle reads back through fromBundle
 * as an equal data class.
 */
package com.tm.bsa.clients.presentation.view.register.biometric

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.RegisterArgument
import java.io.Serializable

data class RegisterBiometricChoiceFragmentArgs(
  val registerUser: RegisterArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check inspects the declared class, not the instance, so every call takes the same
    // branch; a class implementing both interfaces is stored as Parcelable.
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

  /**
   * This follows the same branching as toBundle but fills a fresh SavedStateHandle, so the
   * argument can be handed to state-backed consumers without a Bundle.
   */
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
    fun fromBundle(bundle: Bundle): RegisterBiometricChoiceFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's RegisterArgument class when
      // the stored value is a Parcelable.
      bundle.setClassLoader(RegisterBiometricChoiceFragmentArgs::class.java.classLoader)
      val __registerUser : RegisterArgument?
      if (bundle.containsKey("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // The untyped get returns whatever was stored, so the cast throws ClassCastException if
          // a different type sits under the key.
          __registerUser = bundle.get("registerUser") as RegisterArgument?
        } else {
          throw UnsupportedOperationException(RegisterArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected with its own message, which keeps it
        // distinct from the missing-key case below.
        if (__registerUser == null) {
          throw IllegalArgumentException("Argument \"registerUser\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerUser\" is missing and does not have an android:defaultValue")
      }
      return RegisterBiometricChoiceFragmentArgs(__registerUser)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RegisterBiometricChoiceFragmentArgs {
      val __registerUser : RegisterArgument?
      if (savedStateHandle.contains("registerUser")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterArgument::class.java)) {
          // The typed get performs an unchecked cast, so a wrong stored type surfaces only when
          // the value is later used as a RegisterArgument.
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
      return RegisterBiometricChoiceFragmentArgs(__registerUser)
    }
  }
}
