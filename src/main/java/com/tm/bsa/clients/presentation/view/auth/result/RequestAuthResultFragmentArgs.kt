/*
 * Holds the one required AuthArgument for the auth result screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "authArgument". toBundle and toSavedStateHandle write
 * that key, and fromBundle and fromSavedStateHandle read it back, so all four must keep the same
 * key. Each method checks at run time whether AuthArgument is Parcelable or Serializable before
 * storing or reading it.
 */
package com.tm.bsa.clients.presentation.view.auth.result

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.AuthArgument
import java.io.Serializable

data class RequestAuthResultFragmentArgs(
  val authArgument: AuthArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
      result.putParcelable("authArgument", this.authArgument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
      result.putSerializable("authArgument", this.authArgument as Serializable)
    } else {
      // Reached only when AuthArgument is neither Parcelable nor Serializable; no Bundle is
      // returned in that case.
      throw UnsupportedOperationException(AuthArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java)) {
      result.set("authArgument", this.authArgument as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
      result.set("authArgument", this.authArgument as Serializable)
    } else {
      throw UnsupportedOperationException(AuthArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestAuthResultFragmentArgs {
      // The class loader is set before reading, so that a stored Parcelable can be rebuilt with
      // this app's classes.
      bundle.classLoader = RequestAuthResultFragmentArgs::class.java.classLoader
      val __authArgument : AuthArgument?
      if (bundle.containsKey("authArgument")) {
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          // bundle.get returns whatever object was stored under the key, so a value of another
          // type fails at this cast with ClassCastException.
          __authArgument = bundle.get("authArgument") as AuthArgument?
        } else {
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because the property is non-null.
        if (__authArgument == null) {
          throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a missing key is an error rather than a fallback.
        throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
      }
      return RequestAuthResultFragmentArgs(__authArgument)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RequestAuthResultFragmentArgs {
      val __authArgument : AuthArgument?
      if (savedStateHandle.contains("authArgument")) {
        if (Parcelable::class.java.isAssignableFrom(AuthArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(AuthArgument::class.java)) {
          // Reads the same key as fromBundle and applies the same type and null checks, but sets
          // no class loader.
          __authArgument = savedStateHandle.get<Any?>("authArgument") as AuthArgument?
        } else {
          throw UnsupportedOperationException(AuthArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__authArgument == null) {
          throw IllegalArgumentException("Argument \"authArgument\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"authArgument\" is missing and does not have an android:defaultValue")
      }
      return RequestAuthResultFragmentArgs(__authArgument)
    }
  }
}
