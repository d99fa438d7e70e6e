package com.tm.bsa.clients.presentation.argument

import com.tm.bsa.domain.constants.Constants
import java.io.Serializable

/**
 * Carried through the login-request screens under the "authArgument" key, and in the
 * notification's deep link.
 *
 * Callers use both property syntax and Java-style setters (setLoginType, setClientKey,
 * setForeground, setRedirectAction). The setter functions below serve the second style; the
 * properties' own JVM setters are renamed so the two do not clash on the JVM.
 */
class AuthArgument : Serializable {
    var loginType: Constants.LoginTypes = Constants.LoginTypes.NORMAL
        @JvmName("assignLoginType") set
    var clientKey: String = ""
        @JvmName("assignClientKey") set
    var qrId: String = ""
    var isForeground: Boolean = false
        @JvmName("assignForeground") set
    var forceMfa: Boolean = false
    var isRedirectAction: Boolean = false
    var redirectAction: Constants.RedirectActionTypes? = null
        @JvmName("assignRedirectAction") set
    var loginResult: Boolean = false
    var errorCode: Int = 0
    var errorMessage: String? = null

    // Written as `foreground`, read as `isForeground`: both name the same flag.
    var foreground: Boolean
        get() = isForeground
        @JvmName("assignForegroundAlias") set(value) {
            isForeground = value
        }

    fun setLoginType(loginType: Constants.LoginTypes) {
        this.loginType = loginType
    }

    fun setClientKey(clientKey: String) {
        this.clientKey = clientKey
    }

    fun setForeground(foreground: Boolean) {
        this.isForeground = foreground
    }

    fun setRedirectAction(redirectAction: Constants.RedirectActionTypes) {
        this.redirectAction = redirectAction
    }
}
