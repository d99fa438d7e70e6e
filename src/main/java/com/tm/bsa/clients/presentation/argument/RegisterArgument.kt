package com.tm.bsa.clients.presentation.argument

import com.tm.bsa.domain.common.ResultCode
import com.tm.bsa.domain.constants.Constants
import java.io.Serializable

/**
 * Carried through the registration screens under the "registerUser" key. Each screen fills in its
 * own fields after construction.
 */
class RegisterArgument : Serializable {
    var otpType: String = ""
    var email: String = ""
    var phoneNumber: String = ""
    var seq: Int = 0
    var registerType: Constants.RegisterType = Constants.RegisterType.USER
    var disposeToken: String = ""
    var userKey: String = ""
    var name: String = ""
    var authType: Int = 0

    // The success paths never set it, so the default is BIOMETRIC_SUCCESS.
    var biometric: ResultCode.Local = ResultCode.Local.BIOMETRIC_SUCCESS
}
