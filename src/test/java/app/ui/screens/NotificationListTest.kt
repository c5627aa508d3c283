/*
 * Checks the notification screen's category tabs and what happens when a refund notification is
 * tapped. The second test writes a copy of the backend's data file with one extra notification. It
 * points the stubs.data system property at that copy before starting the backend again. The @After
 * hook clears the property so that later tests read the plain data.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import backend.TestBackend
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun plainData() {
        System.clearProperty("stubs.data")
    }

    @Test
    fun theTabsShowEachCategorysNotifications() {
        // The starting data's one notification ("Selamat datang", type info) falls to Promo.
        rule.setAppContent { NotificationListScreen(NavController(rule.activity)) }
        rule.waitForText("Selamat datang")
        // The screen's title is present alongside the list.
        rule.onNodeWithText("Notifikasi").assertExists()

        rule.onNodeWithText("Status Pesanan").performClick()
        rule.waitForText("Belum ada notifikasi")
        // Zero matching nodes proves the welcome notification is hidden on this tab, not merely
        // shown next to the empty-state text.
        assertEquals(0, rule.onAllNodesWithText("Selamat datang").fetchSemanticsNodes().size)

        rule.onNodeWithText("Promo").performClick()
        rule.waitForText("Selamat datang")
    }

    @Test
    fun aRefundNotificationOpensItsOrdersRefund() {
        // The starting data with one more notification: a refund answer for order 7.
        val data = JsonParser.parseString(File("stubs/shop-data.json").readText()).asJsonObject
        data.getAsJsonArray("notifications").add(JsonParser.parseString(
            "{\"id\": 2, \"title\": \"Refund disetujui\", \"message\": \"Dana dikembalikan.\", \"type\": \"refund\", \"order_id\": \"7\", \"created_at\": \"2026-12-02 08:00:00\"}"
        ))
        // A temporary file that is deleted when the JVM exits, so the shared data file stays
        // untouched.
        val file = File.createTempFile("shop-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        System.setProperty("stubs.data", file.path)
        // Started again after the property is set, so that the backend picks up the extended data.
        TestBackend.start()
        lateinit var nav: NavHostController
        rule.setAppContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "notification_list") {
                composable("notification_list") { NotificationListScreen(nav) }
                // An empty destination is enough, since only the route and its orderId argument
                // are checked.
                composable("refund_review/{orderId}") { }
            }
        }
        rule.waitForText("Refund disetujui")
        rule.onNodeWithText("Refund disetujui").performClick()
        rule.waitFor { nav.currentDestination?.route == "refund_review/{orderId}" }
        // The notification's order_id string "7" arrives unchanged as the route's orderId
        // argument.
        assertEquals("7", nav.currentBackStackEntry?.arguments?.getString("orderId"))
    }
}
