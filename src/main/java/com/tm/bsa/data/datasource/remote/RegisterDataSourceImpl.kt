/*
 * Implements RegisterDataSource by forwarding each call to the API object of the injected
 * RetrofitInstance, together with a header map built fresh for each call. The duplicate checks and
 * agreement queries get a form-encoded Content-Type, while OTP sending and verification get a JSON
 * Content-Type plus an Authorization entry. Nothing is cached, and any exception thrown by the API
 * call reaches the suspend caller unchanged.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.data.model.remote.AgreementDetailResponse
import com.tm.bsa.data.model.remote.AgreementListResponse
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.SendOtpResponse
import com.tm.bsa.data.model.remote.VerifyOtpResponse

class RegisterDataSourceImpl(
    private val instance: RetrofitInstance
) : RegisterDataSource {

    override suspend fun isDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResponse {
        return instance.API.isDuplicatedEmailOrPhoneNumber(param, getHeaderHttpGet())
    }

    override suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtpResponse {
        return instance.API.sendOtpBySms(param, getHeaderHttpPost())
    }

    override suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtpResponse {
        return instance.API.sendOtpByEmail(param, getHeaderHttpPost())
    }

    override suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtpResponse {
        return instance.API.verifyOtpBySms(param, getHeaderHttpPost())
    }

    override suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtpResponse {
        return instance.API.verifyOtpByEmail(param, getHeaderHttpPost())
    }

    override suspend fun isDuplicateUserKey(param: HashMap<String, Any>): ApiResponse {
        return instance.API.isDuplicateUserKey(param, getHeaderHttpGet())
    }

    override suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtpResponse {
        return instance.API.sendOtpByRegisterDevice(param, getHeaderHttpPost())
    }

    /**
     * clientKey is passed to the API as its own argument, separate from the query map.
     */
    override suspend fun getAgreements(clientKey: String, param: HashMap<String, Any>): AgreementListResponse {
        return instance.API.getAgreements(clientKey, param, getHeaderHttpGet())
    }

    override suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetailResponse {
        return instance.API.getAgreementDetail(clientKey, seq, getHeaderHttpGet())
    }

    /**
     * Used by the two duplicate checks and the two agreement reads. A new map is returned each
     * time, so a change made to one request's headers cannot leak into another.
     */
    private fun getHeaderHttpGet() : HashMap<String, String> {
        val headMap : HashMap<String, String> = HashMap()
        headMap["Content-Type"] = "application/x-www-form-urlencoded;charset=UTF-8"
        return headMap
    }

    /**
     * Used by all five OTP methods. The Authorization value is fixed here rather than taken from a
     * user token, unlike the token-based header helpers on RetrofitInstance.
     */
    private fun getHeaderHttpPost() : HashMap<String, String> {
        val headMap : HashMap<String, String> = HashMap()
        headMap["Content-Type"] = "application/json;charset=UTF-8"
        headMap["Authorization"] = ""
        return headMap
    }

}
