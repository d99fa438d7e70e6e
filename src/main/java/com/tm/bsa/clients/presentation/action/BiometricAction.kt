package com.tm.bsa.clients.presentation.action

import com.tm.bsa.clients.presentation.argument.AuthArgument

/**
 * Outcome of the biometric check that a login request asks for.
 */
sealed class BiometricAction {
    data class Complete(val args: AuthArgument) : BiometricAction()
    data class Failed(val errorCode: Int, val errorMsg: String) : BiometricAction()
}
