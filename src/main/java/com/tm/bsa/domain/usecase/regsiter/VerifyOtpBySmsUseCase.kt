/*
 * Verifies an SMS OTP through the repository using a map of string values, suspending and
 * returning the VerifyOtp result unchanged.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.VerifyOtp
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class VerifyOtpBySmsUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,String>): VerifyOtp {
        return repository.verifyOtpBySms(param)
    }
}
