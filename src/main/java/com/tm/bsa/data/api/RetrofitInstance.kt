/*
 * Holds one lazily built Retrofit client for `GuardianApi`, backed by an OkHttp client with fixed
 * timeouts and logging that depends on the build type. It also supplies header maps for form-style
 * and JSON-style requests, with or without an `Authorization` token. Callers pass one of these
 * maps into each `GuardianApi` method.
 */
package com.tm.bsa.data.api

import com.tm.bsa.clients.BuildConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

object RetrofitInstance {
    /**
     * The value is applied separately to connect, write and read, so one slow call can take longer
     * than 30 seconds in total.
     */
    private const val TIMEOUT = 30L//timeout to 30sec
    /**
     * Retrofit rejects a base URL without a trailing slash, and the relative endpoint paths depend
     * on it. The system property guardian.baseUrl, when set, replaces the default.
     */
    private val BASE_URL: String = System.getProperty("guardian.baseUrl") ?: "https://api.guardian.example/api/v3/"

    /**
     * Debug builds log full headers and bodies, with only the Authorization value masked; release
     * builds log nothing.
     */
    private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        redactHeader("Authorization")
    }

    private val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .build()

    /**
     * The client is built only on first use of `API`. Kotlin's default `lazy` is synchronized, so
     * concurrent first callers share one instance.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * `create` returns a proxy that turns each `GuardianApi` method call into an HTTP request on
     * the shared client.
     */
    val API: GuardianApi by lazy {
        retrofit.create(GuardianApi::class.java)
    }

    /**
     * Each helper returns a new map, so a caller can add headers without changing the maps other
     * requests use.
     */
    fun getHeaderHttpGet(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Content-Type"] = "application/x-www-form-urlencoded;charset=UTF-8"
        return map
    }

    fun getHeaderHttpGetToken(authToken: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Content-Type"] = "application/x-www-form-urlencoded;charset=UTF-8"
        map["Authorization"] = authToken
        return map
    }

    fun getHeaderHttpPost(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Content-Type"] = "application/json;charset=UTF-8"
        map["Authorization"] = ""
        return map
    }

    /**
     * `authToken` is stored unchanged with no scheme prefix added, so the caller must supply the
     * full header value.
     */
    fun getHeaderHttpPostToken(authToken: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["Content-Type"] = "application/json;charset=UTF-8"
        map["Authorization"] = authToken
        return map
    }
}
