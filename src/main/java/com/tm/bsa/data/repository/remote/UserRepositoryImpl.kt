/*
 * Adapts the remote user data source to the domain UserRepository in the same way. Where needed it
 * builds a request map from the arguments, then calls the data source with the auth token and
 * converts the response with UserMapper. The injected data source is its only state.
 */
package com.tm.bsa.data.repository.remote

import com.tm.bsa.data.datasource.remote.UserDataSource
import com.tm.bsa.data.mapper.UserMapper
import com.tm.bsa.domain.model.ApiResult
import com.tm.bsa.domain.model.user.AuthHistory
import com.tm.bsa.domain.repository.UserRepository

class UserRepositoryImpl (
    private val dataSource: UserDataSource
): UserRepository{
    override suspend fun getAuthHistory(
        authToken: String,
        page: Int,
        size: Int
    ): ArrayList<AuthHistory> {
        val req: HashMap<String, Any> = HashMap()
        // The paging values go into the map unchecked, so a zero or negative page or size reaches
        // the remote call as given.
        req["page"] = page
        req["size"] = size

        return UserMapper.mapperToAuthHistory(
            dataSource.getAuthHistory(authToken, req)
        )
    }

    override suspend fun updateAuthType(
        authToken: String,
        authType: Int
    ): ApiResult {
        val req: HashMap<String, Any> = HashMap()
        req["authType"] = authType

        return UserMapper.mapperToApiResult(
            dataSource.updateAuthType(authToken, req)
        )
    }

    override suspend fun unregisterDevice(
        authToken: String,
        userKey: String
    ): ApiResult {
        return UserMapper.mapperToApiResult(
            dataSource.unregisterDevice(authToken, userKey)
        )
    }
}
