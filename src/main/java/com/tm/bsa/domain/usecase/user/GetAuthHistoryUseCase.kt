/*
 * Passes the auth token, page and size to the repository's getAuthHistory and returns its
 * AuthHistory list; page and size are not range-checked here.
 */
package com.tm.bsa.domain.usecase.user

import com.tm.bsa.domain.model.user.AuthHistory
import com.tm.bsa.domain.repository.UserRepository

import java.util.ArrayList

class GetAuthHistoryUseCase(
    private val repository: UserRepository
) {
    suspend operator fun invoke(authToken: String, page: Int, size: Int): ArrayList<AuthHistory> {
        return repository.getAuthHistory(authToken, page, size)
    }
}
