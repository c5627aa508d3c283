/*
 * Tests the admin password dialog on the profile screen. openTheGate restarts the backend, signs
 * in an admin, composes ProfileScreen with an admin_analytics placeholder route, opens the dialog
 * and types a password. Each test then compares the build's ADMIN_PASSWORD or SUPER_ADMIN_PASSWORD
 * with what the unlocked admin area lists.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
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

    /**
     * A password with one extra character is rejected with Password salah and the dialog stays
     * open. The field is cleared before retyping because performTextInput adds to the text already
     * there. After the right password, neither the dialog title nor the unlock row remains, Chat
     * Pelanggan is listed, and Analisis Penjualan is not.
     */
    @Test
    fun anAdminUnlocksTheAdminAreaWithTheGatePasswordAndGetsTwoRows() {
        openTheGate(BuildConfig.ADMIN_PASSWORD + "x")
        rule.onNodeWithText("Masuk").performClick()
        rule.onNodeWithText("Password salah").assertExists()

        rule.onNodeWithText("Password Admin").performTextClearance()
        rule.onNodeWithText("Password Admin").performTextInput(BuildConfig.ADMIN_PASSWORD)
        rule.onNodeWithText("Masuk").performClick()
        rule.onNodeWithText("Akses Admin").assertDoesNotExist()
        rule.onNodeWithText("Buka Kunci").assertDoesNotExist()
        rule.onNodeWithText("Chat Pelanggan").assertExists()
        rule.onNodeWithText("Analisis Penjualan").assertDoesNotExist()
    }

    /**
     * Clicking Analisis Penjualan navigates to admin_analytics, whose placeholder text confirms
     * the route was taken.
     */
    @Test
    fun theSuperAdminPasswordShowsAllSixRowsAndANewRowOpensItsScreen() {
        openTheGate(BuildConfig.SUPER_ADMIN_PASSWORD)
        rule.onNodeWithText("Masuk").performClick()
        listOf("Kelola Pesanan", "Chat Pelanggan", "Analisis Penjualan", "Tambah Produk Baru",
            "Laporan Keuangan Manual", "Kirim Notifikasi Broadcast").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Analisis Penjualan").performScrollTo().performClick()
        rule.onNodeWithText("Laporan Penjualan").assertExists()
    }

    /** Signs in the stand-in's admin, shows the profile and types [password] into the opened admin dialog. */
    private fun openTheGate(password: String) {
        // The backend starts here rather than in a @Before, so it runs ahead of the admin sign-in
        // in both tests.
        TestBackend.start()
        AdminSession.signInAdmin()
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "profile") {
                composable("profile") { ProfileScreen(nav) }
                composable("admin_analytics") { Text("Laporan Penjualan") }
            }
        }
        // The unlock row is scrolled into view before the click, since a click on a node that is
        // off screen may not reach it.
        rule.onNodeWithText("Buka Kunci").performScrollTo().performClick()
        rule.onNodeWithText("Password Admin").performTextInput(password)
    }
}
