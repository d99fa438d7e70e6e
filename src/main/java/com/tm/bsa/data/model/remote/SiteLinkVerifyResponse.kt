/*
 * Gson model pairing a result code with a nullable token string taken from the JSON.
 */
package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

data class SiteLinkVerifyResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("token")
    var token: String? = ""
)
