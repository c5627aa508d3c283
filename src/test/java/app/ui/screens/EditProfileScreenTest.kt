/*
 * Drives the profile edit screen on a tall screen and checks both outcomes of saving the name
 * against the test backend. Each test first signs a customer in and keeps the id. The assertions
 * use that id to read the stored user back from the server, so they check what the server holds
 * and not only what the screen shows.
 */
package app.ui.screens

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import app.invoice.style.AppPreferences
import backend.TestBackend
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class EditProfileScreenTest {
    @get:Rule
    val rule = createComposeRule(Dispatchers.Main)

    /**
     * Set in signIn and used in the get_user query, so each assertion reads the user this test
     * signed in.
     */
    private var userId = 0

    @Before
    fun signIn() {
        TestBackend.start()
        userId = AdminSession.signInCustomer().id
    }

    @Test
    fun aNewNameIsSavedOnTheServer() {
        rule.setContent { EditProfileScreen(rememberNavController()) }
        rule.onNodeWithText("Budi Santoso").performTextReplacement("Budi Baru")
        rule.onNodeWithText("Simpan Perubahan").performClick()
        // Waiting until the locally kept user carries the new name keeps the server read below
        // from running before the save.
        rule.waitFor {
            AppPreferences.currentUser?.name == "Budi Baru"
        }
        assertEquals("Budi Baru", AdminSession.get("get_user.php?user_id=$userId").getAsJsonObject("data").get("name").asString)
    }

    @Test
    fun aBlankNameIsRefusedWithoutACall() {
        rule.setContent { EditProfileScreen(rememberNavController()) }
        rule.onNodeWithText("Budi Santoso").performTextReplacement("   ")
        rule.onNodeWithText("Simpan Perubahan").performClick()
        rule.runOnIdle {
            assertEquals("Nama tidak boleh kosong", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
        // A whitespace-only name must leave the server's name unchanged, still the starting name
        // the screen showed.
        assertEquals("Budi Santoso", AdminSession.get("get_user.php?user_id=$userId").getAsJsonObject("data").get("name").asString)
    }
}
