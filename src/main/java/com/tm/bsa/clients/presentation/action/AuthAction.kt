package com.tm.bsa.clients.presentation.action

import com.tm.bsa.clients.presentation.argument.AuthArgument

/**
 * Steps of a login request, observed by RequestAuthFragment.
 */
sealed class AuthAction {
    data class Process(val status: String) : AuthAction()
    data class Error(val errorCode: Int, val errorMsg: String) : AuthAction()
    data class Complete(val args: AuthArgument) : AuthAction()
    object Cancel : AuthAction()
}
