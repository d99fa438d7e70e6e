package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * For calls whose answer is only the result code.
 */
data class ApiResponse(
    @SerializedName("rtCode")
    var rtCode: Int
)
