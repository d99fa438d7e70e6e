/*
 * Checks the local repository that holds the user, three tokens and keys, and two flags. The tests
 * cover the defaults it reports when nothing is saved, that saved values persist, and that the
 * clear methods reset the auth token and the biometric flag.
 */
package com.tm.bsa.data.repository.local

import com.tm.bsa.clients.AppTest
import com.tm.bsa.data.datasource.local.SharedDataSourceImpl
import com.tm.bsa.domain.model.user.User
import com.tm.bsa.domain.repository.SharedRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedRepositoryImplTest : AppTest() {
    /**
     * A getter rather than a stored val, so each access asks Koin again.
     */
    private val repository: SharedRepository get() = GlobalContext.get().get()

    @Test
    fun nothingSavedReadsAsDefaults() {
        val r = repository
        // An unsaved user reads as empty strings with 3 in the fourth field, not as null.
        assertEquals(User("", "", "", 3, "", ""), r.getUser())
        assertEquals(listOf("", "", ""), listOf(r.getAuthToken(), r.getFcmToken(), r.getTotpSecretKey()))
        assertFalse(r.hasBiometricAuth())
        assertFalse(r.getPermission())
    }

    @Test
    fun savedValuesReadBackAlsoAfterARestart() {
        val user = User("shared-a1", "Name", "a1@example.com", 4, "2024-03-05 14:07:09", "821012345678")
        repository.apply {
            saveUser(user)
            saveAuthToken("token-1")
            saveFcmToken("fcm-1")
            saveTotpSecretKey("JBFHX9CSUMMI2IFV")
            saveHasBiometricAuth(true)
            savePermission(true)
        }
        // A new repository over a new data source reads the same preferences, as after a restart.
        val restarted = SharedRepositoryImpl(SharedDataSourceImpl(RuntimeEnvironment.getApplication()))
        // Both the Koin instance and the newly built one must read the same values, which shows
        // the data lives in the preferences and not in the repository object.
        for (r in listOf(repository, restarted)) {
            assertEquals(user, r.getUser())
            assertEquals(listOf("token-1", "fcm-1", "JBFHX9CSUMMI2IFV"), listOf(r.getAuthToken(), r.getFcmToken(), r.getTotpSecretKey()))
            assertTrue(r.hasBiometricAuth())
            assertTrue(r.getPermission())
            // compareFcmToken matches the saved token and rejects a different one.
            assertTrue(r.compareFcmToken("fcm-1"))
            assertFalse(r.compareFcmToken("fcm-2"))
        }
    }

    @Test
    fun clearingForgetsTokenAndBiometricFlag() {
        repository.apply {
            saveAuthToken("token-2")
            saveHasBiometricAuth(true)
            // Each value is saved first, so the clear calls must reset it to the defaults: an
            // empty token and false.
            clearAuthToken()
            clearBiometricAuth()
        }
        assertEquals("", repository.getAuthToken())
        assertFalse(repository.hasBiometricAuth())
    }
}
