/*
 * Answers the registration repository's calls by forwarding each one to RegisterDataSource and
 * turning the network model into a domain model through RegisterMapper. Every method is a single
 * suspending call with no shared state, so the calls may come in any order. Nothing here catches
 * exceptions, so a failing data source call reaches the caller unchanged.
 */
package com.tm.bsa.data.repository.remote

import com.tm.bsa.data.datasource.remote.RegisterDataSource
import com.tm.bsa.data.mapper.RegisterMapper
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.register.AgreementDetail
import com.tm.bsa.domain.model.register.AgreementList
import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.model.register.VerifyOtp
import com.tm.bsa.domain.repository.RegisterRepository

/**
 * Request maps pass through unchanged; every response goes through RegisterMapper.
 */
class RegisterRepositoryImpl(
    private val registerDataSource: RegisterDataSource
) : RegisterRepository {
    override suspend fun getAgreements(clientKey: String, lang: String): ArrayList<AgreementList> {
        // Only the language goes into the query map; the client key travels as its own argument to
        // the data source.
        val req: HashMap<String, Any> = HashMap()
        req["lang"] = lang

        return RegisterMapper.mapperToAgreementList(
            registerDataSource.getAgreements(clientKey, req)
        )
    }

    override suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetail {
        return RegisterMapper.mapperToAgreementDetail(
            registerDataSource.getAgreementDetail(clientKey, seq)
        )
    }

    /**
     * Duplicate checks need only the result code, so their answers map to ApiResult rather than to
     * a richer model.
     */
    override suspend fun getDuplicateUserKey(param: HashMap<String, Any>): ApiResult {
        return RegisterMapper.mapperToApiResult(registerDataSource.isDuplicateUserKey(param))
    }

    override suspend fun getDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResult {
        return RegisterMapper.mapperToApiResult(registerDataSource.isDuplicatedEmailOrPhoneNumber(param))
    }

    override suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtp {
        return RegisterMapper.mapperToSendOtp(registerDataSource.sendOtpByEmail(param))
    }

    override suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtp {
        return RegisterMapper.mapperToSendOtp(registerDataSource.sendOtpBySms(param))
    }

    /**
     * Uses the same SendOtp mapping as the email and SMS sends. Per SendOtpData, only this path
     * gets an authType back.
     */
    override suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtp {
        return RegisterMapper.mapperToSendOtp(registerDataSource.sendOtpByRegisterDevice(param))
    }

    /**
     * Unlike the SMS verify call, the email map takes Any values, so non-string entries can be
     * sent.
     */
    override suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtp {
        return RegisterMapper.mapperToVerifyOtp(registerDataSource.verifyOtpByEmail(param))
    }

    override suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtp {
        return RegisterMapper.mapperToVerifyOtp(registerDataSource.verifyOtpBySms(param))
    }
}
