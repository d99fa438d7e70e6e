/*
 * Holds the one required navigation argument, stored under the key `siteLink`, and converts it to
 * and from a Bundle or a SavedStateHandle. Each direction checks the SiteLinkArgument class at
 * runtime and prefers Parcelable over Serializable. It throws UnsupportedOperationException when
 * the class is neither of these. The two readers throw IllegalArgumentException when the key is
 * absent or when it maps to null.
 */
package com.tm.bsa.clients.presentation.view.menu.site.account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.tm.bsa.clients.presentation.argument.SiteLinkArgument
import java.io.Serializable

data class SiteAccountFragmentArgs(
  val siteLink: SiteLinkArgument
) : NavArgs {
  /**
   * The suppression covers the casts below, which are reached only after isAssignableFrom has
   * confirmed the type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is written as
    // Parcelable.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): SiteAccountFragmentArgs {
      // Setting the class loader lets the bundle unparcel SiteLinkArgument with the app's classes.
      bundle.setClassLoader(SiteAccountFragmentArgs::class.java.classLoader)
      val __siteLink : SiteLinkArgument?
      if (bundle.containsKey("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          // The cast is nullable so that a stored null reaches the explicit check below instead of
          // failing inside the cast.
          __siteLink = bundle.get("siteLink") as SiteLinkArgument?
        } else {
          throw UnsupportedOperationException(SiteLinkArgument::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is missing.
        if (__siteLink == null) {
          throw IllegalArgumentException("Argument \"siteLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siteLink\" is missing and does not have an android:defaultValue")
      }
      return SiteAccountFragmentArgs(__siteLink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SiteAccountFragmentArgs {
      val __siteLink : SiteLinkArgument?
      if (savedStateHandle.contains("siteLink")) {
        if (Parcelable::class.java.isAssignableFrom(SiteLinkArgument::class.java) ||
            Serializable::class.java.isAssignableFrom(SiteLinkArgument::class.java)) {
          // Here the type comes from the declared variable, and no class loader is set, unlike in
          // fromBundle.
          __siteLink = savedStateHandle["siteLink"]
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
      return SiteAccountFragmentArgs(__siteLink)
    }
  }
}
