package com.tm.bsa.clients.presentation.argument

import java.io.Serializable

/**
 * The OTP sent after a biometric change, passed under the "biometricOtp" key. otpData is the
 * email address or phone number the code went to.
 */
class BiometricOtpArgument : Serializable {
    var otpType: String = ""
    var otpData: String = ""
    var seq: Int = 0
}
