package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthResult

/**
 * Exactly one of the two methods is called for each request.
 */
interface AuthResultCallback {
    fun onSuccess(authResult: AuthResult)
    fun onFailed(authFailed: AuthFailed)
}
