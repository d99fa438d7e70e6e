package com.tm.bsa.clients.presentation.argument

import java.io.Serializable

/**
 * Result of re-registering the biometric key, passed under the "reBiometric" key.
 */
class ReBiometricArgument : Serializable {
    var result: Boolean = false
    var errorCode: Int = 0
    var errorMessage: String = ""
}
