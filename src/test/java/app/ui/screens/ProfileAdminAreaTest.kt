package app.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import backend.TestBackend
import com.example.vapestore.BuildConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The profile's admin password dialog, on Robolectric's default screen: under ProfileScreenTest's tall
 * qualifiers the open dialog keeps Compose from going idle.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileAdminAreaTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun anAdminUnlocksTheAdminAreaWithTheGatePassword() {
        TestBackend.start()
        AdminSession.signInAdmin()
        rule.setContent { ProfileScreen(rememberNavController()) }
        rule.onNodeWithText("Buka Kunci").performScrollTo().performClick()
        rule.onNodeWithText("Password Admin").performTextInput(BuildConfig.ADMIN_PASSWORD + "x")
        rule.onNodeWithText("Masuk").performClick()
        rule.onNodeWithText("Password salah").assertExists()

        rule.onNodeWithText("Password Admin").performTextClearance()
        rule.onNodeWithText("Password Admin").performTextInput(BuildConfig.ADMIN_PASSWORD)
        rule.onNodeWithText("Masuk").performClick()
        rule.onNodeWithText("Akses Admin").assertDoesNotExist()
        rule.onNodeWithText("Buka Kunci").assertDoesNotExist()
        rule.onNodeWithText("Chat Pelanggan").assertExists()
    }
}
