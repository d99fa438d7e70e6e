/*
 * One closed set of registration events, so a when over RegisterAction can cover every case
 * without an else branch.
 */
package com.tm.bsa.clients.presentation.action

import com.tm.bsa.clients.presentation.argument.RegisterArgument
import com.tm.bsa.domain.common.ResultCode

/**
 * Actions shared by the registration screens (user, other, biometric choice, device).
 */
sealed class RegisterAction {
    object ClearVerify : RegisterAction()
    object BackPress : RegisterAction()
    data class IsLoading(val loading: Boolean) : RegisterAction()
    /**
     * OnProcess and OnError both carry a ResultCode.Local; only the case tells progress from
     * failure.
     */
    data class OnProcess(val code: ResultCode.Local) : RegisterAction()
    data class OnComplete(val args: RegisterArgument) : RegisterAction()
    data class OnError(val code: ResultCode.Local) : RegisterAction()
}
