package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class ClearAuthTokenUseCase(private var repository: SharedRepository) {
    /**
     * Compiles only because clearAuthToken returns Unit; the return just forwards it.
     */
    operator fun invoke(){
        return repository.clearAuthToken()
    }
}
