/*
 * Declares the suspend calls of the registration flow: agreement lookup, duplicate checks on a
 * user key, email or phone number, and sending and verifying one-time codes. The checks and OTP
 * calls take their request data as string-keyed HashMaps, so these signatures do not fix which
 * keys each call expects.
 */
package com.tm.bsa.domain.repository

import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.register.AgreementDetail
import com.tm.bsa.domain.model.register.AgreementList
import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.model.register.VerifyOtp

import java.util.ArrayList
import java.util.HashMap

interface RegisterRepository {

    suspend fun getAgreements(clientKey: String, lang: String): ArrayList<AgreementList>
    suspend fun getAgreementDetail(clientKey: String, seq: Int): AgreementDetail
    suspend fun getDuplicateUserKey(param: HashMap<String, Any>): ApiResult
    suspend fun getDuplicatedEmailOrPhoneNumber(param: HashMap<String, String>): ApiResult
    suspend fun sendOtpByEmail(param: HashMap<String, String>): SendOtp
    suspend fun sendOtpBySms(param: HashMap<String, String>): SendOtp
    suspend fun sendOtpByRegisterDevice(param: HashMap<String, String>): SendOtp
    /**
     * Takes values of type Any, unlike verifyOtpBySms, so non-string values can go into the map.
     */
    suspend fun verifyOtpByEmail(param: HashMap<String, Any>): VerifyOtp
    suspend fun verifyOtpBySms(param: HashMap<String, String>): VerifyOtp
}
