package app.ui.screens

import androidx.activity.ComponentActivity
import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall, wide screen, so every list item is composed and every sheet button is on screen
@Config(qualifiers = "w800dp-h2400dp")
class HomeScreenTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    /**
     * The detail stub prints the product id, so a test can see which product opened.
     */
    private fun showHome() {
        rule.setAppContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { HomeScreen(nav) }
                composable("detail/{productId}") { Text("detail ${it.arguments?.getString("productId")}") }
            }
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun homeListsTheServersFeaturedProducts() {
        showHome()
        // The longer timeout covers the first load of every home section.
        rule.waitFor(timeoutMillis = 30_000) {
            rule.onAllNodesWithText("Pod Starter Kit").fetchSemanticsNodes().isNotEmpty()
        }
        // Every product of the server is listed, in the featured row and the grid
        listOf("Mango Ice 60ml", "Berry Salt 30ml", "Cotton Bacon").forEach {
            // `assert` runs only when the JVM enables assertions.
            assert(rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty()) { "$it not shown" }
        }
    }

    @Test
    fun theBannerShowsTheServersPromosWithTheirLabels() {
        showHome()
        rule.waitFor { shown("Diskon Liquid") }
        assert(shown("HOT") && shown("Potongan 10% untuk liquid pilihan."))
    }

    @Test
    // A phone-wide screen: the header's wide layout (360dp and up) puts the search field beside the icons
    @Config(qualifiers = "w411dp-h2400dp")
    fun aSearchIsKeptInHistoryFiveAtMost() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        showHome()
        rule.waitFor {
            rule.onAllNodesWithText("Berry Salt 30ml").fetchSemanticsNodes().isNotEmpty()
        }
        // Typing opens the dropdown; picking a product there keeps its name and opens it
        rule.onNodeWithText("Cari produk...").performTextInput("Berry")
        rule.waitFor(timeoutMillis = 5_000) {
            // The popup ancestor tells the dropdown item apart from the grid card with the same
            // name. The match is by substring.
            rule.onAllNodes(hasText("Berry Salt 30ml", substring = true) and hasAnyAncestor(isPopup()))
                .fetchSemanticsNodes().isNotEmpty()
        }
        rule.onAllNodes(hasText("Berry Salt 30ml", substring = true) and hasAnyAncestor(isPopup()))[0].performClick()
        // Picking Berry Salt 30ml opens it as "detail 2".
        rule.waitFor(timeoutMillis = 5_000) { rule.onAllNodesWithText("detail 2").fetchSemanticsNodes().isNotEmpty() }
        // History keeps the picked product's name, not the typed "Berry".
        assertEquals(listOf("Berry Salt 30ml"), AppPreferences.getSearchHistory(context))

        // Only the last five are kept, newest first; a repeat moves to the front
        listOf("a", "b", "c", "d", "e", "berry salt 30ml").forEach { AppPreferences.addSearchHistory(context, it) }
        assertEquals(listOf("berry salt 30ml", "e", "d", "c", "b"), AppPreferences.getSearchHistory(context))
    }

    @Test
    fun aPromosDetailIsTitledWithThePromoAndItsBackArrowReturns() {
        lateinit var nav: NavHostController
        rule.setAppContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") { Text("start") }
                composable("promo/{id}") { PromoDetailScreen(nav, it.arguments?.getString("id")!!) }
            }
        }
        // Navigates once the start destination is composed.
        rule.runOnIdle { nav.navigate("promo/2") }
        // The top bar's title and the sheet's heading both name the promo
        rule.waitFor { rule.onAllNodesWithText("Gratis Ongkir").fetchSemanticsNodes().size == 2 }
        rule.onNodeWithContentDescription("Kembali").performClick()
        rule.waitFor { shown("start") }
    }
}
