/*
 * Converts user API responses into ApiResult and an authentication-history list. Each history
 * entry's regDt is reformatted through fullDateToDateTime.
 */
package com.tm.bsa.data.mapper

import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthHistoryResponse
import com.tm.bsa.domain.common.fullDateToDateTime
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.user.AuthHistory

object UserMapper {

    // Api -> ApiResult 매퍼
    fun mapperToApiResult(apiResponse: ApiResponse): ApiResult {
        return ApiResult(apiResponse.rtCode)
    }

    // Api -> AuthHistory 매퍼
    fun mapperToAuthHistory(listResponse: AuthHistoryResponse): ArrayList<AuthHistory> {
        val arrayList = ArrayList<AuthHistory>()

        try {
            // A null or empty data list returns the empty ArrayList.
            if (listResponse.data != null && listResponse.data!!.size > 0) {
                for (auth in listResponse.data!!) {
                    // jsonObject 없이 바로 클래스에 데이터를 넣는다
                    val authObject = AuthHistory(
                        auth.seq, auth.clientName, auth.status, auth.platform,
                        fullDateToDateTime(auth.regDt)
                    )
                    arrayList.add(authObject)
                }
            }
        } catch (ex: Exception) {
        }

        return arrayList
    }
}
