package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * data is null when the "data" key is absent.
 */
data class AgreementListResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("data")
    var data: ArrayList<AgreementListData>? = null
)
