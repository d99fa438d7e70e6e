/*
 * Verifies an email OTP through the repository; unlike the SMS variant, its parameter map accepts
 * Any values, and VerifyOtp is returned.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.VerifyOtp
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class VerifyOtpByEmailUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,Any>): VerifyOtp {
        return repository.verifyOtpByEmail(param)
    }
}
