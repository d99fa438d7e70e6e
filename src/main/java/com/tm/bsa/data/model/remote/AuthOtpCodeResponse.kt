package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * data is the one-time login code itself.
 */
data class AuthOtpCodeResponse(
    @SerializedName("rtCode")
    var rtCode: Int,
    @SerializedName("data")
    var data: String? = null
)
