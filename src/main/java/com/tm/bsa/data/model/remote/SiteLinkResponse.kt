/*
 * Gson model pairing a result code with a nullable Boolean data flag.
 */
package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

data class SiteLinkResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("data")
    var data: Boolean? = false
)
