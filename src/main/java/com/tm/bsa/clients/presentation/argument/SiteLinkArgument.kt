package com.tm.bsa.clients.presentation.argument

import java.io.Serializable

/**
 * A partner site to link or unlink, passed under the "siteLink" key.
 */
class SiteLinkArgument : Serializable {
    var clientKey: String = ""
    var linked: Boolean = false
    var verify: Boolean = false
}
