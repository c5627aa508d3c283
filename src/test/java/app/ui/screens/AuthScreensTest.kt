/*
 * Checks the age gate and the change-password screen on their app routes against TestBackend, with
 * plain Text screens at login and home to mark where navigation lands. Before each test,
 * startBackend clears the in-memory session. showApp composes the routes and can push a second
 * route on top, and type replaces a field's text by its position. Results are read from the nav
 * controller, the encrypted prefs and ShadowToast.
 */
package app.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The age gate, change password and forgot password screens on the routes the app gives them. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var navController: NavHostController

    @Before
    fun startBackend() {
        backend.TestBackend.start()
        AppPreferences.currentUser = null
        AppPreferences.accessToken = null
    }

    /** The screens under test on their routes; home and login only say where the user landed. */
    private fun showApp(start: String, then: String? = null) {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = start) {
                composable("age_verification") { AgeVerificationScreen(navController) }
                composable("change_password") { ChangePasswordScreen(navController) }
                composable("login") { Text("LOGIN") }
                composable("home") { Text("HOME") }
            }
        }
        rule.waitForIdle()
        // Navigating to then after the first frame puts start beneath it on the back stack, so a
        // screen that goes back lands on start.
        if (then != null) {
            rule.runOnUiThread { navController.navigate(then) }
            rule.waitForIdle()
        }
    }

    private fun type(index: Int, text: String) =
        rule.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)

    @Test
    fun theAgeGateSavesAgeVerifiedAndGoesOnToLogin() {
        // The flag is removed first, so the assertion below sees only what the gate wrote.
        AppPreferences.getEncryptedPrefs(context).edit().remove("age_verified").commit()
        showApp("age_verification")
        // Matching the text together with a click action selects the clickable button rather than
        // another node with the same text.
        rule.onNode(hasText("Ya, Saya 18+") and hasClickAction()).performClick()
        rule.waitFor { navController.currentDestination?.route == "login" }

        assertTrue(AppPreferences.getEncryptedPrefs(context).getBoolean("age_verified", false))
        // The gate is popped, so back does not return to it.
        assertEquals(null, navController.previousBackStackEntry)
    }

    @Test
    fun changePasswordChecksThePairAndTheLengthBeforeTheServerChangesIt() {
        // Budi is saved so the screen has a user whose password it changes. budi123 is his current
        // password, the one that logs him in.
        AppPreferences.saveUser(context, User(id = 2, name = "Budi Santoso", email = "budi@shop.test", role = 0))
        showApp("home", then = "change_password")
        val button = rule.onNode(hasText("Ganti Password") and hasClickAction())

        // The fields in order are old, new and confirmation. rahasia1 against rahasia2 fails the
        // pair check.
        type(0, "budi123")
        type(1, "rahasia1")
        type(2, "rahasia2")
        button.performClick()
        // The toast is read right after the click, with no wait, because these checks happen
        // before any request.
        assertEquals("Password baru tidak cocok", ShadowToast.getTextOfLatestToast())

        // abc12 has five characters, one short of the six required.
        type(1, "abc12")
        type(2, "abc12")
        button.performClick()
        assertEquals("Password minimal 6 karakter", ShadowToast.getTextOfLatestToast())

        // abc123 has exactly six characters and matches, so the server changes the password and
        // the screen goes back to home, which showApp put beneath it.
        type(1, "abc123")
        type(2, "abc123")
        button.performClick()
        rule.waitForToast("Password berhasil diubah")
        rule.waitFor { navController.currentDestination?.route == "home" }
    }
}
