package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthExist
import com.tm.bsa.domain.model.auth.AuthFailed

/**
 * Exactly one of the two methods is called for each request.
 */
interface AuthExistCallback {
    fun onSuccess(authExist: AuthExist)
    fun onFailed(authFailed: AuthFailed)
}
