package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall, wide screen, so every list item is composed and every sheet button is on screen
@Config(qualifiers = "w800dp-h2400dp")
class ProductListScreenTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aCategoryChipAndATagNarrowTheList() {
        rule.setAppContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "all_products") {
                composable("all_products") { ProductListScreen(nav, "Semua") }
            }
        }
        rule.waitFor { shown("Cotton Bacon") }

        rule.onNodeWithContentDescription("Filter").performClick()
        rule.onNodeWithText("Liquid").performClick()
        rule.onNodeWithText("Saltnic").performClick()
        rule.onNodeWithText("Terapkan Filter").performClick()

        rule.waitFor { !shown("Cotton Bacon") && shown("Berry Salt 30ml") }
        assert(!shown("Mango Ice 60ml")) { "a freebase liquid passed the Saltnic tag" }
        assert(!shown("Pod Starter Kit")) { "a device passed the Liquid category" }
    }
}
