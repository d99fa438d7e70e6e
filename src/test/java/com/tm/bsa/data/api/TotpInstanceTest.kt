package com.tm.bsa.data.api

import com.tm.bsa.clients.AppTest
import com.tm.bsa.clients.StandIn
import com.tm.bsa.domain.usecase.auth.GetAuthTotpCodeUseCase
import kotlinx.coroutines.runBlocking
import org.apache.commons.codec.binary.Base32
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class TotpInstanceTest : AppTest() {

    /** RFC 4226 HOTP: HMAC-SHA1 over the step counter, dynamic truncation, 6 digits. */
    private fun hotp(secret: ByteArray, counter: Long): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash[19].toInt() and 0xf
        return ((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000).toString().padStart(6, '0')
    }

    /** The code of the current 60 s step, taken again if the step changed meanwhile. */
    private fun assertCodeOfCurrentStep(secret: ByteArray, code: () -> String) {
        while (true) {
            val step = System.currentTimeMillis() / 60_000
            val actual = code()
            if (System.currentTimeMillis() / 60_000 == step) return assertEquals(hotp(secret, step), actual)
        }
    }

    @Test
    fun knownKeyGivesTheCodeOfItsTimeStep() {
        val seed = "12345678901234567890".toByteArray()
        // RFC 6238's SHA1 vector (T = 59 s at 30 s steps, counter 1: 94287082) checks the helper.
        assertEquals("287082", hotp(seed, 1))
        assertCodeOfCurrentStep(seed) { TotpInstance.generateTotpCode(Base32().encodeToString(seed)) }
        // No key saved yet: the stored key reads as "", which gives no code.
        assertEquals("", TotpInstance.generateTotpCode(""))
    }

    @Test
    fun useCaseGivesTheCodeOfTheSecretIssuedAtRegistration() {
        val secret = StandIn.registerUser("totp-a1")
        val useCase = GlobalContext.get().get<GetAuthTotpCodeUseCase>()
        assertCodeOfCurrentStep(Base32().decode(secret)) { runBlocking { useCase(secret) } }
    }
}
