/*
 * Tests the customer profile screen. Before each test the backend restarts and AdminSession signs
 * in a customer, whose name and email the profile must show. Each test hosts ProfileScreen in a
 * NavHost that has a placeholder for the route the tapped row should open, and checks that the
 * placeholder's text appears. The status shortcut test also reads the route's status argument back
 * from the back stack.
 */
package app.ui.screens

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.compose.material3.Text
import backend.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ProfileScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Before
    fun signIn() {
        TestBackend.start()
        AdminSession.signInCustomer()
    }

    /**
     * Dikirim opens order_history with status 3. The route declares status as an Int that defaults
     * to 0, so a shortcut that omitted the query would read back 0 and fail here.
     */
    @Test
    fun theProfileShowsTheSignedInUserAndAStatusShortcutOpensThatTab() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "profile") {
                composable("profile") { ProfileScreen(nav) }
                composable(
                    "order_history?status={status}",
                    arguments = listOf(navArgument("status") { type = NavType.IntType; defaultValue = 0 })
                ) { Text("Riwayat") }
            }
        }
        rule.onNodeWithText("Budi Santoso").assertExists()
        rule.onNodeWithText("budi@shop.test").assertExists()

        rule.onNodeWithText("Dikirim").performClick()
        rule.onNodeWithText("Riwayat").assertExists()
        // Read inside runOnIdle so the back stack is checked only after navigation has settled.
        rule.runOnIdle { assertEquals(3, nav.currentBackStackEntry?.arguments?.getInt("status")) }
    }

    /**
     * Each of the four account rows must exist; Voucher Saya is then clicked and must open
     * my_vouchers, whose placeholder text is Daftar Voucher.
     */
    @Test
    fun akunSayaListsItsFourRowsAndARowOpensItsScreen() {
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "profile") {
                composable("profile") { ProfileScreen(nav) }
                composable("my_vouchers") { Text("Daftar Voucher") }
            }
        }
        listOf("Stamp & Reward", "Voucher Saya", "Penilaian Saya", "Alamat Pengiriman").forEach {
            rule.onNodeWithText(it).assertExists()
        }
        rule.onNodeWithText("Voucher Saya").performClick()
        rule.onNodeWithText("Daftar Voucher").assertExists()
    }
}
