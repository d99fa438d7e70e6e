/*
 * Suspends while the repository sends an OTP by email using the given string parameter map,
 * returning the SendOtp result.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class SendOtpByEmailUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,String>): SendOtp {
        return repository.sendOtpByEmail(param)
    }
}
