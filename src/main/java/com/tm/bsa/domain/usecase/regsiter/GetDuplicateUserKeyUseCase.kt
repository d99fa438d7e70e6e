/*
 * Passes a caller-built parameter map with Any values to the repository's duplicate user key check
 * and returns its ApiResult.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.HashMap

class GetDuplicateUserKeyUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(param: HashMap<String,Any>): ApiResult {
        return repository.getDuplicateUserKey(param)
    }
}
