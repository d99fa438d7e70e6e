/*
 * Synchronously passes the given User to the shared repository's saveUser, returning nothing.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.model.user.User
import com.tm.bsa.domain.repository.SharedRepository

class SaveUserUseCase(private val repository: SharedRepository) {
    operator fun invoke(user: User){
        repository.saveUser(user)
    }
}
