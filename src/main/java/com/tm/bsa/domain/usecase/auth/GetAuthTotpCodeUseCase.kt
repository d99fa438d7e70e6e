/*
 * Suspends on AuthRepository.getAuthTotpCode with the given key and returns its string result.
 */
package com.tm.bsa.domain.usecase.auth

import com.tm.bsa.domain.repository.AuthRepository

class GetAuthTotpCodeUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(key: String): String {
        return repository.getAuthTotpCode(key)
    }
}
