/*
 * Holds the single required navigation argument siteLink. It converts the argument to and from a
 * Bundle and a SavedStateHandle, always under the key "siteLink". Writing checks at runtime
 * whether SiteLinkArgument implements Parcelable or Serializable and throws
 * UnsupportedOperationException if it implements neither. Reading throws IllegalArgumentException
 * when the key is absent or maps to null, so a constructed instance always holds a non-null
 * siteLink.
 */
package com.tm.bsa.clients.presentation.view.menu.site.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.SiteLinkArgument
import java.io.Serializable

data class SiteLinkDialogArgs(
  val siteLink: SiteLinkArgument
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.putParcelable("siteLink", this.siteLink as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.putSerializable("siteLink", this.siteLink as Serializable)
    } else {
      throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.set("siteLink", this.siteLink as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
      result.set("siteLink", this.siteLink as Serializable)
    } else {
      throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SiteLinkDialogArgs {
      // Uses this class's loader so the stored SiteLinkArgument can be unmarshalled when the
      // bundle is read.
      bundle.classLoader = SiteLinkDialogArgs::class.java.classLoader
      val __siteLink : SiteLinkArgument?
      if (bundle.containsKey("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          // Cast to the nullable type, so a stored null reaches the explicit check below instead
          // of failing in the cast.
          __siteLink = bundle.get("siteLink") as SiteLinkArgument?
        } else {
          throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Separates a key present with a null value from a missing key, each with its own message.
        if (__siteLink == null) {
          throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
      }
      return SiteLinkDialogArgs(__siteLink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteLinkDialogArgs {
      val __siteLink : SiteLinkArgument?
      if (savedStateHandle.contains("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          __siteLink = savedStateHandle.get<SiteLinkArgument?>("siteLink")
        } else {
          throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__siteLink == null) {
          throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
      }
      return SiteLinkDialogArgs(__siteLink)
    }
  }
}
