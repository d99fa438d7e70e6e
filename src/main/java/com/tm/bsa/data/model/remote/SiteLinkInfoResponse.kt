/*
 * Gson model that pairs a result code and message with a list of SiteLinkInfoData entries, left
 * null when not supplied.
 */
package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SiteLinkInfoResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("rtMsg")
    var rtMsg: String,
    @SerializedName("data")
    var data: ArrayList<SiteLinkInfoData>? = null
)
