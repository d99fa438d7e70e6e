/*
 * Converts Guardian library authentication responses, plus the app's own OTP responses, into
 * domain auth models. Each mapper is a stateless function called on its own, so there is no shared
 * state and no required call order. Every mapper except mapperToAuthRequest builds its model
 * inside a try block. If reading the response throws, it returns the same model with
 * GuardianUtil.EXCEPTION_ERROR as the code and empty, false or -1 values in the other fields.
 */
package com.tm.bsa.data.mapper

import com.tm.GuardianLibrary.common.GuardianUtil
import com.tm.GuardianLibrary.response.AuthCancelResponse
import com.tm.GuardianLibrary.response.AuthCompleteResponse
import com.tm.GuardianLibrary.response.AuthExistResponse
import com.tm.GuardianLibrary.response.AuthRequestResponse
import com.tm.GuardianLibrary.response.AuthResultResponse
import com.tm.GuardianLibrary.response.AuthStartResponse
import com.tm.GuardianLibrary.response.ErrorResult
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthOtpCodeResponse
import com.tm.bsa.domain.model.auth.AuthCancel
import com.tm.bsa.domain.model.auth.AuthComplete
import com.tm.bsa.domain.model.auth.AuthExist
import com.tm.bsa.domain.model.auth.AuthFailed
import com.tm.bsa.domain.model.auth.AuthOtpCancel
import com.tm.bsa.domain.model.auth.AuthOtpCode
import com.tm.bsa.domain.model.auth.AuthRequest
import com.tm.bsa.domain.model.auth.AuthResult
import com.tm.bsa.domain.model.auth.AuthStart

object AuthMapper {

    // Client Key 값 요청 결과
    fun mapperToAuthRequest(response: AuthRequestResponse): AuthRequest {
        // There is no try/catch here, so any exception while reading rtCode goes straight to the
        // caller instead of becoming EXCEPTION_ERROR.
        return AuthRequest(response.rtCode)
    }

    // SubAuthentication Start 결과
    fun mapperToAuthStart(response: AuthStartResponse): AuthStart {
        return try {
            // Reading clientKey and authType goes through response.data. An exception there, such
            // as a missing data object, makes the catch return an empty client key and authType
            // -1.
            AuthStart(response.rtCode, response.data.clientKey, response.data.authType)
        } catch (ex: Exception) {
            AuthStart(GuardianUtil.EXCEPTION_ERROR, "", -1)
        }
    }

    // SubAuthentication Complete 결과
    fun mapperToAuthComplete(response: AuthCompleteResponse): AuthComplete {
        return try {
            AuthComplete(response.rtCode)
        } catch (ex: Exception) {
            AuthComplete(GuardianUtil.EXCEPTION_ERROR)
        }
    }

    // Authentication 결과
    fun mapperToAuthResult(response: AuthResultResponse): AuthResult {
        return try {
            // The data field is passed through unchanged as the result payload. The fallback
            // replaces it with an empty string.
            AuthResult(response.rtCode, response.data)
        } catch (ex: Exception) {
            AuthResult(GuardianUtil.EXCEPTION_ERROR, "")
        }
    }

    // Authentication cancel 결과
    fun mapperToAuthCancel(response: AuthCancelResponse): AuthCancel {
        return try {
            AuthCancel(response.rtCode)
        } catch (ex: Exception) {
            AuthCancel(GuardianUtil.EXCEPTION_ERROR)
        }
    }

    // Authentication Exist 결과
    fun mapperToAuthExist(response: AuthExistResponse): AuthExist {
        return try {
            // The existence flag, client key, site URL and timeout all come from response.data. A
            // failure on any of them discards the whole object, not just that field.
            AuthExist(
                response.rtCode, response.data.isExist,
                response.data.clientKey, response.data.siteURL, response.data.timeout
            )
        } catch (ex: Exception) {
            // The fallback reports isExist as false, so callers that only check the flag treat a
            // mapping failure as "no pending authentication".
            AuthExist(GuardianUtil.EXCEPTION_ERROR, false, "", "", "")
        }
    }

    // OTP 인증코드 응답
    fun mapperToGetOtpCode(response: AuthOtpCodeResponse): AuthOtpCode {
        return try {
            AuthOtpCode(response.rtCode, response.data)
        } catch (ex: Exception) {
            AuthOtpCode(GuardianUtil.EXCEPTION_ERROR, "")
        }
    }

    // OTP 인증 취소 응답
    fun mapperToAuthOtpCancel(response: ApiResponse): AuthOtpCancel {
        return try {
            AuthOtpCancel(response.rtCode)
        } catch (ex: Exception) {
            AuthOtpCancel(GuardianUtil.EXCEPTION_ERROR)
        }
    }

    /**
     * This turns a library ErrorResult into AuthFailed, keeping both the error code and its
     * message. The fallback keeps no message.
     */
    fun mapperToAuthFailed(result: ErrorResult): AuthFailed {
        return try {
            AuthFailed(result.errorCode, result.errorMessage)
        } catch (e: Exception) {
            AuthFailed(GuardianUtil.EXCEPTION_ERROR, "")
        }
    }
}
