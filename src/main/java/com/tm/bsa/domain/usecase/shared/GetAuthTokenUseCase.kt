/*
 * Synchronously returns the shared repository's auth token as a non-null String.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class GetAuthTokenUseCase(private val repository: SharedRepository) {
    operator fun invoke(): String{
        return repository.getAuthToken()
    }
}
