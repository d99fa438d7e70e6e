/*
 * Converts registration API responses, meaning OTP send and verify and agreement list and detail,
 * into domain models. Single-object mappers return a model carrying GuardianUtil.EXCEPTION_ERROR
 * or placeholder values when reading fails. The list mappers return an ArrayList that is empty, or
 * partly filled, on failure and never throw.
 */
package com.tm.bsa.data.mapper

import com.tm.GuardianLibrary.common.GuardianUtil
import com.tm.bsa.data.model.remote.AgreementDetailResponse
import com.tm.bsa.data.model.remote.AgreementListResponse
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.SendOtpResponse
import com.tm.bsa.data.model.remote.VerifyOtpResponse
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.register.AgreementDetail
import com.tm.bsa.domain.model.register.AgreementList
import com.tm.bsa.domain.model.register.SendOtp
import com.tm.bsa.domain.model.register.VerifyOtp

object RegisterMapper {

    // Api -> ApiResult 매퍼
    fun mapperToApiResult(apiResponse: ApiResponse): ApiResult {
        return ApiResult(apiResponse.rtCode)
    }

    // Api -> SendOtp 매퍼
    fun mapperToSendOtp(sendOtpResponse: SendOtpResponse): SendOtp {
        return try {
            // Payload fields are read only when rtCode is 0. For example, rtCode 5 yields
            // SendOtp(5, 0, 0). With rtCode 0 and no data, the safe calls pass null for seq and
            // authType.
            if (sendOtpResponse.rtCode == 0) {
                SendOtp(sendOtpResponse.rtCode, sendOtpResponse.data?.seq, sendOtpResponse.data?.authType)
            } else {
                SendOtp(sendOtpResponse.rtCode, 0, 0)
            }
        } catch (ex: Exception) {
            SendOtp(GuardianUtil.EXCEPTION_ERROR, 0, 0)
        }
    }

    // Api -> VerifyOtp 매퍼
    fun mapperToVerifyOtp(verifyOtpResponse: VerifyOtpResponse): VerifyOtp {
        return try {
            if (verifyOtpResponse.rtCode == 0) {
                // With rtCode 0, both data and result are forced non-null. A null in either
                // throws, and the catch turns that into (EXCEPTION_ERROR, false, "").
                if (verifyOtpResponse.data!!.result!!) {
                    // Only a true result carries disposeToken, which may itself be null because of
                    // the safe call. A false result gets an empty token.
                    VerifyOtp(
                        verifyOtpResponse.rtCode,
                        verifyOtpResponse.data!!.result!!,
                        verifyOtpResponse.data?.disposeToken
                    )
                } else {
                    VerifyOtp(verifyOtpResponse.rtCode, verifyOtpResponse.data!!.result!!, "")
                }
            } else {
                VerifyOtp(verifyOtpResponse.rtCode, false, "")
            }
        } catch (ex: Exception) {
            VerifyOtp(GuardianUtil.EXCEPTION_ERROR, false, "")
        }
    }

    // Api -> AgreementList 매퍼
    fun mapperToAgreementList(listResponse: AgreementListResponse): ArrayList<AgreementList> {
        val arrayList = ArrayList<AgreementList>()

        try {
            // A null or empty data list returns the empty ArrayList.
            if (listResponse.data != null && listResponse.data!!.size > 0) {
                // Entries are copied field by field in constructor order. If one throws, the empty
                // catch keeps the entries already added and drops the rest.
                for (ar in listResponse.data!!) {
                    // jsonObject 없이 바로 클래스에 데이터를 넣는다
                    val arObject = AgreementList(
                        ar.seq, ar.title, ar.type, ar.lang, ar.useStatus, ar.regUserKey,
                        ar.regDt, ar.clientKey, ar.clientName, ar.customizable
                    )
                    arrayList.add(arObject)
                }
            }
        } catch (ex: Exception) {
        }

        return arrayList
    }

    // Api -> AgreementDetail 매퍼
    fun mapperToAgreementDetail(response: AgreementDetailResponse): AgreementDetail {
        return try {
            // Safe calls mean a null data object produces an AgreementDetail with null fields
            // rather than an exception. The -1 and empty-string fallback is used only if building
            // the object throws.
            AgreementDetail(
                response.data?.seq, response.data?.title,
                response.data?.content, response.data?.type, response.data?.lang,
                response.data?.useStatus, response.data?.regUserKey,
                response.data?.regDt, response.data?.clientKey,
                response.data?.clientName, response.data?.regUserName, response.data?.subCltBhv
            )
        } catch (e: Exception) {
            AgreementDetail(
                -1,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        }
    }
}
