/*
 * Hosts the forgot-password screen in a two-route navigation graph that starts on a placeholder
 * login route, then submits an unknown and a known address. The unknown address must leave the
 * screen in place and show the server's refusal. The known address, padded with spaces, must
 * return to login and be mailed in trimmed form.
 */
package app.ui.screens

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
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password on its route: UiActionHandler kind 5 sends the trimmed email to the server. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)

    /**
     * Assigned inside setContent, so it can only be used after the first composition. The test
     * waits for idle before navigating with it.
     */
    private lateinit var navController: NavHostController

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    @Test
    fun forgotPasswordShowsTheServersMessageAndGoesBack() {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "login") {
                composable("login") { Text("LOGIN") }
                composable("forgot_password") { ForgotPasswordScreen(navController) }
            }
        }
        rule.waitForIdle()
        // The screen is reached by navigating from login rather than used as the start
        // destination, so a back stack entry exists for the later return to login.
        rule.runOnUiThread { navController.navigate("forgot_password") }
        rule.waitForIdle()
        val email = rule.onNode(hasSetTextAction())
        val button = rule.onNode(hasText("KIRIM LINK RESET") and hasClickAction())

        email.performTextReplacement("siapa@shop.test")
        button.performClick()
        rule.waitForToast("Email tidak terdaftar")
        assertEquals("forgot_password", navController.currentDestination?.route)

        email.performTextReplacement("  budi@shop.test ")
        button.performClick()
        rule.waitForToast("Password baru telah dikirim ke email")
        rule.waitFor { navController.currentDestination?.route == "login" }
        // The last mail the backend recorded is addressed without the surrounding spaces.
        assertEquals("budi@shop.test", backend.ShopBackend.mails().last().get("to").asString)
    }
}
