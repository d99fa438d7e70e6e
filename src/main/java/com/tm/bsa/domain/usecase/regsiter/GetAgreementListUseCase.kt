/*
 * Suspends on the repository to load the agreements for a client key and language, returning the
 * repository's ArrayList directly to the caller.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.AgreementList
import com.tm.bsa.domain.repository.RegisterRepository

import java.util.ArrayList

class GetAgreementListUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(clientKey: String, lang: String): ArrayList<AgreementList> {
        return repository.getAgreements(clientKey,lang)
    }
}
