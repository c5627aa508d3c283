/*
 * Checks that a user and session saved through AppPreferences come back through restoreSession
 * after the in-memory fields are emptied. The round trip goes through the plain SharedPreferences
 * fallback, whose flag the test asserts.
 */
package app.invoice.style

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.example.vapestore.data.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Runs after each test so no signed-in user, token or OTP leaks into the next test. The test
     * also calls it directly to empty the fields before restoring.
     */
    @After
    fun signOut() {
        AppPreferences.currentUser = null
        AppPreferences.accessToken = null
        AppPreferences.adminOtp = 0
    }

    @Test
    fun aSessionSavedWithoutAKeyStoreIsRestoredFromPlainPreferences() {
        // Robolectric has no Android key store, so the encrypted store cannot be built.
        AppPreferences.saveUser(context, User(id = 12, name = "Budi", email = "budi@example.com", role = 1))
        AppPreferences.saveSession(context, "token-abc", isAdmin = 1, adminOtp = 4321)
        // The use_plain_prefs flag in VapeStoreCompatPref must be set, which confirms that the
        // save took the plain-preferences path.
        assertTrue(context.getSharedPreferences("VapeStoreCompatPref", Context.MODE_PRIVATE).getBoolean("use_plain_prefs", false))

        signOut()
        // Every value asserted below can only have come from storage, because signOut just nulled
        // or zeroed them.
        AppPreferences.restoreSession(context)
        assertEquals(12, AppPreferences.currentUser!!.id)
        assertEquals("budi@example.com", AppPreferences.currentUser!!.email)
        assertEquals(1, AppPreferences.currentUser!!.role)
        assertEquals("token-abc", AppPreferences.accessToken)
        assertEquals(4321, AppPreferences.adminOtp)
    }
}
