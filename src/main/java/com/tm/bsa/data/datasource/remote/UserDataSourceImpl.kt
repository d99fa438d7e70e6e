/*
 * Forwards each UserDataSource call to the RetrofitInstance API and returns its response
 * unchanged. All three calls, including the history read, use the token-bearing POST header map
 * from the instance rather than a GET one.
 */
package com.tm.bsa.data.datasource.remote

import com.tm.bsa.data.api.RetrofitInstance
import com.tm.bsa.data.model.remote.ApiResponse
import com.tm.bsa.data.model.remote.AuthHistoryResponse

class UserDataSourceImpl(
    private val instance: RetrofitInstance
) : UserDataSource {
    override suspend fun getAuthHistory(
        authToken: String,
        param: HashMap<String, Any>
    ): AuthHistoryResponse {
        return instance.API.getAuthHistory(param, instance.getHeaderHttpPostToken(authToken))
    }

    override suspend fun updateAuthType(
        authToken: String,
        param: HashMap<String, Any>
    ): ApiResponse {
        return instance.API.updateAuthType(param, instance.getHeaderHttpPostToken(authToken))
    }

    /**
     * userKey goes to the API as its own argument rather than inside a parameter map.
     */
    override suspend fun unregisterDevice(authToken: String, userKey: String): ApiResponse {
        return instance.API
            .unregisterDevice(userKey, instance.getHeaderHttpPostToken(authToken))
    }
}
