package com.tm.bsa.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * content is the agreement text as HTML.
 */
data class AgreementDetailData(
    @SerializedName("seq")
    var seq: Int?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("content")
    var content: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("lang")
    var lang: String?,
    @SerializedName("useStatus")
    var useStatus: String?,
    @SerializedName("regUserKey")
    var regUserKey: String?,
    @SerializedName("regDt")
    var regDt: String?,
    @SerializedName("clientKey")
    var clientKey: String?,
    @SerializedName("clientName")
    var clientName: String?,
    @SerializedName("regUserName")
    var regUserName: String?,
    @SerializedName("subCltBhv")
    var subCltBhv: String?
)
