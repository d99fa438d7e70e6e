/*
 * Gson model with a nullable result flag and a nullable disposeToken; result has no default, so
 * constructor calls must supply it.
 */
package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

data class VerifyOtpData(
    @SerializedName("result")
    var result: Boolean?,
    @SerializedName("disposeToken")
    var disposeToken: String? = ""
)
