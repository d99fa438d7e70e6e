package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthComplete
import com.tm.bsa.domain.model.auth.AuthFailed

/**
 * Exactly one of the two methods is called for each request.
 */
interface AuthCompleteCallback {
    fun onSuccess(authComplete: AuthComplete)
    fun onFailed(authFailed: AuthFailed)
}
