package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * One page of history; data is null when the "data" key is absent.
 */
data class AuthHistoryResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("data")
    var data: ArrayList<AuthHistoryData>? = null
)
