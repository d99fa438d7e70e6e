package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthStart

/**
 * onProcess may be called any number of times, with the step name, before onSuccess or onFailed.
 */
interface AuthStartCallback {
    fun onSuccess(authStart: AuthStart)
    fun onProcess(status: String)
    fun onFailed(authFailed: AuthFailed)
}
