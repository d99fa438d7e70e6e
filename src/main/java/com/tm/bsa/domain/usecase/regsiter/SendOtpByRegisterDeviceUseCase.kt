/*
 * Suspends while the repository sends an OTP for device registration from a string parameter map,
 * handing back its SendOtp result unchanged.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class SendOtpByRegisterDeviceUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,String>): SendOtp {
        return repository.sendOtpByRegisterDevice(param)
    }
}
