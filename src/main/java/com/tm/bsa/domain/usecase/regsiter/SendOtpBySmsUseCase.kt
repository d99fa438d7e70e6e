/*
 * Suspends while the repository sends an OTP by SMS with the given string map, returning the
 * resulting SendOtp directly.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class SendOtpBySmsUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,String>): SendOtp {
        return repository.sendOtpBySms(param)
    }
}
