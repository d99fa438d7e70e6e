/*
 * Declares the server's HTTP endpoints as suspend functions, which Retrofit turns into network
 * calls when `RetrofitInstance.API` creates them. Every method takes a header map, normally built
 * by the `RetrofitInstance` header helpers. GET requests send their arguments as query maps. POST
 * and PUT requests send theirs as a body map, which the Gson converter writes as a JSON object.
 * DELETE and detail calls carry their keys in the path. Each relative path resolves against the
 * configured base URL, and the reply is decoded by Gson into the declared response model.
 */
package com.tm.bsa.data.api

import com.tm.bsa.data.model.remote.AgreementDetailResponse
import com.tm.bsa.data.model.remote.AgreementListResponse
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthHistoryResponse
import com.tm.bsa.data.model.remote.AuthOtpCodeResponse
import com.tm.bsa.data.model.remote.SendOtpResponse
import com.tm.bsa.data.model.remote.SiteLinkInfoResponse
import com.tm.bsa.data.model.remote.SiteLinkResponse
import com.tm.bsa.data.model.remote.SiteLinkVerifyResponse
import com.tm.bsa.data.model.remote.VerifyOtpResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GuardianApi {
    /**
     * Retrofit appends each QueryMap entry to the URL as a query parameter and converts the value
     * with `toString()`. A null key or value in the map makes the call fail before it is sent.
     */
    @GET("idcheck")
    suspend fun isDuplicateUserKey(
        @QueryMap map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): ApiResponse  //CHECK ID 중복 체크

    /**
     * This body map is sent as a JSON object, so pair it with the JSON header helpers, not the
     * form-urlencoded ones.
     */
    @PUT("me")
    suspend fun updateAuthType(
        @Body map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): ApiResponse  //인증 방식 변경

    /**
     * Retrofit URL-encodes `clientKey` before substituting it into the path, so keys with reserved
     * characters still form a valid URL.
     */
    @GET("clients/{clientKey}/agreements")
    suspend fun getAgreements(
        @Path("clientKey") clientKey: String,
        @QueryMap map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): AgreementListResponse  //약관 객체 가져오기/검색

    /**
     * `seq` is converted to its decimal text. For example, seq 12 requests
     * `clients/{clientKey}/agreements/12`.
     */
    @GET("clients/{clientKey}/agreements/{seq}")
    suspend fun getAgreementDetail(
        @Path("clientKey") clientKey: String,
        @Path("seq") seq: Int,
        @HeaderMap headerMap: HashMap<String, String>,
    ): AgreementDetailResponse  //약관 디테일 가져오기/검색

    @GET("me/history")
    suspend fun getAuthHistory(
        @QueryMap map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): AuthHistoryResponse //인증 이력 조회

    /**
     * The three send-OTP calls differ only in their path, and all of them decode into
     * `SendOtpResponse`.
     */
    @POST("sms")
    suspend fun sendOtpBySms(
        @Body map: HashMap<String, String>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): SendOtpResponse  //sms를 통해 OTP를 전송합니다.

    @POST("mail")
    suspend fun sendOtpByEmail(
        @Body map: HashMap<String, String>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): SendOtpResponse  //메일을 통해 OTP를 전송합니다.

    @POST("users/send-otp")
    suspend fun sendOtpByRegisterDevice(
        @Body map: HashMap<String, String>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): SendOtpResponse  //기기 등록 시 OTP를 전송합니다.

    @POST("sms/verify")
    suspend fun verifyOtpBySms(
        @Body map: HashMap<String, String>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): VerifyOtpResponse //sms를 통해 전송 받은 OTP를 검증합니다.

    /**
     * Unlike `verifyOtpBySms`, this body accepts non-string values. Gson therefore writes numbers
     * and booleans here as JSON numbers and booleans, not as quoted strings.
     */
    @POST("mail/verify")
    suspend fun verifyOtpByEmail(
        @Body map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): VerifyOtpResponse //메일을 통해 전송 받은 OTP를 검증합니다.

    @GET("users/common/duplicate-check")
    suspend fun isDuplicatedEmailOrPhoneNumber(
        @QueryMap map: HashMap<String, String>,
        @HeaderMap headerMap: HashMap<String, String>,
    ): ApiResponse  //이메일, 전화번호 중복 체크

    /**
     * The request has no body or query, so everything the server uses to identify the caller must
     * be in `headerMap`.
     */
    @POST("otp/generate")
    suspend fun getAuthOtpCode(
        @HeaderMap headerMap: HashMap<String, String>,
    ): AuthOtpCodeResponse //OTP코드 요청

    /**
     * The code returned by `getAuthOtpCode` goes into the path here, URL-encoded.
     */
    @DELETE("otp/{otpCode}")
    suspend fun cancelAuthOtp(
        @Path("otpCode") otpCode: String,
        @HeaderMap headerMap: HashMap<String, String>,
    ): ApiResponse  //요청했던 OTP코드 취소

    @DELETE("users/{userKey}/device")
    suspend fun unregisterDevice(
        @Path("userKey") userKey: String,
        @HeaderMap headerMap: HashMap<String, String>,
    ): ApiResponse  //서버에 등록되어있는 기기 정보 삭제

    /**
     * The request has no parameters, so the result depends only on the identity carried in the
     * headers.
     */
    @GET("app/interlock/clients")
    suspend fun getMyLinkSite(
        @HeaderMap headerMap: HashMap<String, String>
    ) : SiteLinkInfoResponse //연동한 사이트 정보조회

    @GET("app/link/search/clients")
    suspend fun getSearchLinkSite(
        @QueryMap map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>
    ) : SiteLinkInfoResponse //연동할 사이트 검색

    @POST("me/sites")
    suspend fun linkSite(
        @Body map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>
    ) : SiteLinkResponse //사이트 연동

    /**
     * Unlinking decodes into the same `SiteLinkResponse` model that `linkSite` returns.
     */
    @DELETE("me/sites/{clientKey}")
    suspend fun unlinkSite(
        @Path("clientKey") clientKey: String,
        @HeaderMap headerMap: HashMap<String, String>
    ) : SiteLinkResponse //사이트 연동 해제

    @POST("users/link/verify")
    suspend fun verifyLinkSite(
        @Body map: HashMap<String, Any>,
        @HeaderMap headerMap: HashMap<String, String>
    ) : SiteLinkVerifyResponse //사이트 연동 검증

}
