/*
 * Holds one site entry decoded by Gson from JSON, where the "interlock" key fills isLink and each
 * other key matches its property name.
 */
package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * isLink is the only parameter without a default, so code that builds this class directly must
 * pass it, while every other field can be skipped with named arguments.
 */
data class SiteLinkInfoData(
    @SerializedName("seq")
    var seq: Int = 0,
    @SerializedName("clientKey")
    var clientKey: String = "",
    @SerializedName("clientName")
    var clientName: String = "",
    @SerializedName("userStatus")
    var userStatus: String? = "",
    @SerializedName("clientExplain")
    var clientExplain: String? = "",
    @SerializedName("siteUrl")
    var siteUrl: String? = "",
    @SerializedName("interlock")
    var isLink: Boolean,
    @SerializedName("verifyType")
    var verifyType: String? = ""
)
