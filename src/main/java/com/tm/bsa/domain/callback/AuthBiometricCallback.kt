package com.tm.bsa.domain.callback

import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.biometric.AuthBiometric

/**
 * Shared by every biometric and device-credential call. Exactly one of the two methods is called.
 */
interface AuthBiometricCallback {
    fun onSuccess(authBiometric: AuthBiometric)
    fun onFailed(authFailed: AuthFailed)
}
