/*
 * Sends a string-valued parameter map to the repository's duplicate email-or-phone check,
 * suspending until its ApiResult comes back unchanged.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class GetDuplicatedEmailOrPhoneNumberUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,String>): ApiResult {
        return repository.getDuplicatedEmailOrPhoneNumber(param)
    }
}
