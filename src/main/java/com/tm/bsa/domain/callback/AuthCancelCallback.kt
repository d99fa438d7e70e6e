package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthCancel
import com.tm.bsa.domain.model.auth.AuthFailed

/**
 * Exactly one of the two methods is called for each request.
 */
interface AuthCancelCallback {
    fun onSuccess(authCancel: AuthCancel)
    fun onFailed(authFailed: AuthFailed)
}
