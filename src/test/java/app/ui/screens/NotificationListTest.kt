package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import backend.TestBackend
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

    @Test
    fun theTabsShowEachCategorysNotifications() {
        // The starting data's one notification ("Selamat datang", type info) falls to Promo.
        rule.setAppContent { NotificationListScreen(NavController(rule.activity)) }
        rule.waitForText("Selamat datang")
        rule.onNodeWithText("Notifikasi").assertExists()

        rule.onNodeWithText("Status Pesanan").performClick()
        rule.waitForText("Belum ada notifikasi")
        assertEquals(0, rule.onAllNodesWithText("Selamat datang").fetchSemanticsNodes().size)

        rule.onNodeWithText("Promo").performClick()
        rule.waitForText("Selamat datang")
    }
}
