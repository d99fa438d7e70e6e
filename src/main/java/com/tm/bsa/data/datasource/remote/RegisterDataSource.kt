/*
 * Declares the suspend network operations of the registration flow. These cover duplicate checks
 * for email, phone number and user key, sending and verifying one-time codes by SMS, email or
 * registered device, and loading agreements. Callers pass request fields as hash maps and get the
 * parsed response types back.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.model.remote.AgreementDetailResponse
import com.tm.bsa.data.model.remote.AgreementListResponse
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.SendOtpResponse
import com.tm.bsa.data.model.remote.VerifyOtpResponse

interface RegisterDataSource {
    suspend fun isDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>) : ApiResponse
    suspend fun sendOtpBySms(param: HashMap<String, String>) : SendOtpResponse
    suspend fun sendOtpByEmail(param: HashMap<String, String>) : SendOtpResponse
    suspend fun verifyOtpBySms(param: HashMap<String, String>) : VerifyOtpResponse
    /**
     * Takes Any values, unlike the SMS variant, so non-string fields can be sent.
     */
    suspend fun verifyOtpByEmail(param: HashMap<String, Any>) : VerifyOtpResponse
    suspend fun isDuplicateUserKey(param: HashMap<String, Any>) : ApiResponse
    suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>) : SendOtpResponse
    suspend fun getAgreements(clientKey: String, param: HashMap<String, Any>) : AgreementListResponse
    suspend fun getAgreementDetail(clientKey: String, seq: Int) : AgreementDetailResponse
}
