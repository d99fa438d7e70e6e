package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves an absent key null despite the non-null types; the mapper catches what follows.
 * status is one of the Constants.AuthResultTypes codes, regDt is "yyyy-MM-dd HH:mm:ss".
 */
data class AuthHistoryData(
    @SerializedName("seq")
    var seq: Int,
    @SerializedName("clientName")
    var clientName: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("platform")
    var platform: String,
    @SerializedName("regDt")
    var regDt: String
)
