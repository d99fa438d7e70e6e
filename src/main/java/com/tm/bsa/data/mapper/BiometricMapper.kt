/*
 * Wraps the biometric response's rtCode in AuthBiometric. No exception handling is applied.
 */
package com.tm.bsa.data.mapper

import com.tm.GuardianLibrary.response.AuthBiometricResponse
import com.tm.bsa.domain.model.biometric.AuthBiometric

object BiometricMapper {

    fun mapperToAuthBiometric(response: AuthBiometricResponse): AuthBiometric {
        return AuthBiometric(response.rtCode)
    }
}
