/*
 * Returns the shared repository's getPermission Boolean without suspending or transforming it.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class GetPermissionUseCase(private val repository: SharedRepository) {
    operator fun invoke(): Boolean{
        return repository.getPermission()
    }
}
