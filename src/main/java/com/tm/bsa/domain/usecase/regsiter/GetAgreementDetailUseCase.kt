/*
 * Fetches one agreement's detail by suspending on the repository with the client key and seq,
 * returning its AgreementDetail as is.
 */
package com.tm.bsa.domain.usecase.regsiter

import com.tm.bsa.domain.model.register.AgreementDetail
import com.tm.bsa.domain.repository.RegisterRepository

class GetAgreementDetailUseCase(private val repository: RegisterRepository) {
    suspend operator fun invoke(clientKey: String, seq: Int): AgreementDetail {
        return repository.getAgreementDetail(clientKey,seq)
    }
}
