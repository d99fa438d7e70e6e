/*
 * Generates six-digit time-based one-time codes from a secret key using GoogleAuthenticator with a
 * 60-second time step. The `init` block sets the library's random-provider property when the
 * object is first used, before the lazy `gAuth` is built.
 */
package com.tm.bsa.data.api

import com.warrenstrange.googleauth.GoogleAuthenticator
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig

import java.security.Security
import java.util.concurrent.TimeUnit

object TotpInstance {

    // 난수 생성에 사용할 SHA1PRNG 제공자 지정
    init {
        System.setProperty("com.warrenstrange.googleauth.rng.algorithmProvider",
            Security.getProviders("SecureRandom.SHA1PRNG")[0].name)
    }

    private val gAuth: GoogleAuthenticator by lazy {
        GoogleAuthenticator(GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
            .setTimeStepSizeInMillis(TimeUnit.SECONDS.toMillis(60))//time step 60sec
            .setWindowSize(3)
            .setCodeDigits(6)
            .setNumberOfScratchCodes(5)
            .build())
    }

    /**
     * Any exception is printed, and the function then returns an empty string instead of a code,
     * so callers must handle that result.
     */
    fun generateTotpCode(key: String) = try {
        getEmptyToFillCode(gAuth.getTotpPassword(key))  //OTP채우기
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    private fun getEmptyToFillCode(code: Int): String {
        // The numeric code loses leading zeros, so padding restores them. For example, 42917
        // becomes "042917".
        return code.toString().padStart(6, '0')
    }
}
