/*
 * Pairs the result code with one agreement's detail, null when "data" is absent.
 */
package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

data class AgreementDetailResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("data")
    var data: AgreementDetailData? = null
)
