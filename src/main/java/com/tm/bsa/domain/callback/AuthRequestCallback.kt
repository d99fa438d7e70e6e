package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthRequest

/**
 * Exactly one of the two methods is called for each request.
 */
interface AuthRequestCallback {
    fun onSuccess(authRequest: AuthRequest)
    fun onFailed(authFailed: AuthFailed)
}
