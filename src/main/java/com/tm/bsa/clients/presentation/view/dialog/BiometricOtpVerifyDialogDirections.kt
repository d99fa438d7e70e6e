/*
 * Provides the one navigation action that goes from this dialog to re-registration, carrying no
 * arguments.
 */
package com.tm.bsa.clients.presentation.view.dialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tm.bsa.clients.R

class BiometricOtpVerifyDialogDirections private constructor() {
    companion object {
        public fun actionBiometricOtpVerifyToReRegister(): NavDirections =
            ActionOnlyNavDirections(R.id.action_biometric_otp_verify_to_re_register)
    }
}
