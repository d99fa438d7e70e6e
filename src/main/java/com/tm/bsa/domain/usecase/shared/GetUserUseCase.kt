/*
 * Synchronously returns the shared repository's User, non-null by its declared return type.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.model.user.User
import com.tm.bsa.domain.repository.SharedRepository

class GetUserUseCase(private val repository: SharedRepository) {
    operator fun invoke(): User{
        return repository.getUser()
    }
}
