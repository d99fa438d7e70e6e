/*
 * Converts site-link API responses into ApiResult, a list of SiteInfo and SiteVerify. The list
 * mapper swallows exceptions and returns whatever it collected. The verify mapper falls back to
 * GuardianUtil.EXCEPTION_ERROR with an empty token.
 */
package com.tm.bsa.data.mapper

import com.tm.GuardianLibrary.common.GuardianUtil
import com.tm.bsa.data.model.remote.SiteLinkInfoResponse
import com.tm.bsa.data.model.remote.SiteLinkResponse
import com.tm.bsa.data.model.remote.SiteLinkVerifyResponse
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.site.SiteInfo
import com.tm.bsa.domain.model.site.SiteVerify

object SiteMapper {

    // Api -> ApiResult 매퍼
    fun mapperToApiResult(siteLinkResponse: SiteLinkResponse): ApiResult {
        return ApiResult(siteLinkResponse.rtCode)
    }

    // Api -> SiteInfo 매퍼
    fun mapperToSiteInfo(listResponse: SiteLinkInfoResponse): ArrayList<SiteInfo> {
        val arrayList = ArrayList<SiteInfo>()

        try {
            // A null or empty data list yields an empty result.
            if (listResponse.data != null && listResponse.data!!.size > 0) {
                // If building any entry throws, the loop stops and the sites added before it are
                // still returned.
                for (site in listResponse.data!!) {
                    // jsonObject 없이 바로 클래스에 데이터를 넣는다
                    val siteObject = SiteInfo(
                        site.seq, site.clientKey, site.clientName, site.userStatus,
                        site.clientExplain, site.siteUrl, site.isLink, site.verifyType
                    )
                    arrayList.add(siteObject)
                }
            }
        } catch (ex: Exception) {
        }

        return arrayList
    }

    // Api -> SiteVerify 매퍼
    fun mapperToSiteVerify(response: SiteLinkVerifyResponse): SiteVerify {
        return try {
            // The token is required only when rtCode is 0. A null token then throws, and the catch
            // maps it to (EXCEPTION_ERROR, ""). Any nonzero code keeps its own value with an empty
            // token.
            if (response.rtCode == 0) {
                SiteVerify(
                    response.rtCode, response.token!!
                )
            } else {
                SiteVerify(response.rtCode, "")
            }
        } catch (ex: Exception) {
            SiteVerify(GuardianUtil.EXCEPTION_ERROR, "")
        }
    }
}
