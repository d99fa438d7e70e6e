package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * seq identifies the sent code for the verify call. authType is sent only when a device is
 * registered again.
 */
data class SendOtpData(
    @SerializedName("seq")
    var seq: Int?,
    @SerializedName("authType")
    var authType: Int? = null
)
