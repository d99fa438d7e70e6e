package com.tm.bsa.clients.presentation.argument

import com.tm.bsa.domain.constants.Constants
import java.io.Serializable

/**
 * Carried through the login-request screens under the "authArgument" key, and in the
 * notification's deep link.
 */
class AuthArgument : Serializable {
    var loginType: Constants.LoginTypes = Constants.LoginTypes.NORMAL
    var clientKey: String = ""
    var qrId: String = ""
    var isForeground: Boolean = false
    var forceMfa: Boolean = false
    var isRedirectAction: Boolean = false
    var redirectAction: Constants.RedirectActionTypes? = null
    var loginResult: Boolean = false
    var errorCode: Int = 0
    var errorMessage: String? = null
}
