/*
 * Synchronously forwards the given Boolean to the shared repository's savePermission; invoke
 * yields Unit.
 */
package com.tm.bsa.domain.usecase.shared

import com.tm.bsa.domain.repository.SharedRepository

class SavePermissionUseCase(private var repository: SharedRepository) {
    operator fun invoke(value: Boolean){
        return repository.savePermission(value)
    }
}
