/*
 * Creates navigation directions from the site link list screen, each pairing an action id with a
 * SiteLinkArgument. The two private direction classes are reachable only through the companion
 * factories, which return them as plain NavDirections. Their arguments getters build a new Bundle
 * on every read and store the argument under the key "siteLink", choosing putParcelable or
 * putSerializable from the declared type.
 */
package com.tm.bsa.clients.presentation.view.menu.site.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.tm.bsa.clients.R
import com.tm.bsa.clients.presentation.argument.SiteLinkArgument
import java.io.Serializable

/**
 * The private constructor keeps this class from being instantiated, so callers go through the
 * companion functions.
 */
class SiteLinkListFragmentDirections private constructor() {
  private data class ActionSiteLinkToSiteLinkDialog(
    val siteLink: SiteLinkArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_site_link_to_site_link_dialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared SiteLinkArgument class, not the runtime object, and
        // Parcelable wins when both interfaces apply; the exception is raised when arguments is
        // read, not when the direction is created.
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
  }

  private data class ActionSiteLinkToAccountCheck(
    val siteLink: SiteLinkArgument
  ) : NavDirections {
    override val actionId: Int = R.id.action_site_link_to_account_check

    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    public fun actionSiteLinkToSiteLinkDialog(siteLink: SiteLinkArgument): NavDirections =
        ActionSiteLinkToSiteLinkDialog(siteLink)

    public fun actionSiteLinkToAccountCheck(siteLink: SiteLinkArgument): NavDirections =
        ActionSiteLinkToAccountCheck(siteLink)
  }
}
