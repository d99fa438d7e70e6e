/*
 * A synchronous wrapper, unlike the suspending register use cases, that forwards straight to the
 * shared repository's clearAuthToken.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class ClearAuthTokenUseCase(private var repository: SharedRepository) {
    /**
     * Removes the stored auth token.
     */
    operator fun invoke(){
        return repository.clearAuthToken()
    }
}
