/*
 * Checks the product list's filter sheet, its search and its scroll-up button against TestBackend,
 * which is started before each test. Two tests host ProductListScreen alone under an
 * "all_products" route. The search test runs the whole AppNavGraph so that a search can push a new
 * list onto the back stack. Each step waits for backend data with waitFor, and then uses shown()
 * to check which seeded product names are on screen.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ui.AppNavGraph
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

    /**
     * fetchSemanticsNodes returns an empty list rather than failing when nothing matches, so this
     * can be polled inside waitFor.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aCategoryChipAndATagNarrowTheListOnceAppliedUntilTheFiltersAreCleared() {
        rule.setAppContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "all_products") {
                // "Semua" is the ALL_PRODUCTS category, so the list starts with no category
                // filter.
                composable("all_products") { ProductListScreen(nav, "Semua") }
            }
        }
        // Products load asynchronously, so nothing is asserted until the first seeded item is
        // present.
        rule.waitFor { shown("Cotton Bacon") }

        // The close icon (the first button beside the sheet's title) shuts the sheet without applying its draft.
        rule.onNodeWithContentDescription("Filter").performClick()
        rule.onNodeWithText("Liquid").performClick()
        // Several clickable nodes sit beside the sheet title, and onFirst takes the close icon,
        // which comes first among them.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasText("Filter Produk"))).onFirst().performClick()
        rule.waitFor { !shown("Filter Produk") }
        // Cotton Bacon is not a Liquid product, so it would vanish if the draft category had been
        // applied.
        assert(shown("Cotton Bacon")) { "closing the sheet applied its draft category" }

        rule.onNodeWithContentDescription("Filter").performClick()
        rule.onNodeWithText("Liquid").performClick()
        rule.onNodeWithText("Saltnic").performClick()
        // The category and tag chosen in the sheet take effect only when this button is pressed.
        rule.onNodeWithText("Terapkan Filter").performClick()

        // Berry Salt 30ml is the seeded item that is both a Liquid and tagged Saltnic, so its
        // presence shows both filters ran.
        rule.waitFor { !shown("Cotton Bacon") && shown("Berry Salt 30ml") }
        assert(!shown("Mango Ice 60ml")) { "a freebase liquid passed the Saltnic tag" }
        assert(!shown("Pod Starter Kit")) { "a device passed the Liquid category" }

        rule.onNodeWithContentDescription("Filter").performClick()
        rule.onNodeWithText("Hapus Semua Filter").performClick()
        // Clearing brings back items from both a non-Liquid category and the freebase tag.
        rule.waitFor { shown("Cotton Bacon") && shown("Mango Ice 60ml") }
    }

    @Test
    fun aSearchFromTheListOpensAListOfItsMatches() {
        lateinit var nav: NavHostController
        rule.setAppContent {
            nav = rememberNavController()
            // The start route is the placeholder pattern itself, so the list opens with no
            // category, liquid_type or search value given in the route.
            NavHost(nav, startDestination = "product_list?category={category}&liquid_type={liquid_type}&search={search}", builder = AppNavGraph(nav, 0))
        }
        rule.waitFor { shown("Cotton Bacon") }
        rule.onNode(hasSetTextAction()).performTextInput("Mango")
        // Submitting through the keyboard action is what starts the search, not the typing alone.
        rule.onNode(hasSetTextAction()).performImeAction()
        // Once the new list alone is shown and loaded, only the search's match is in it.
        rule.waitFor {
            // A previous entry shows that the search pushed a new destination, and a single Filter
            // icon shows that the old list is no longer composed beside it.
            nav.previousBackStackEntry != null && rule.onAllNodesWithContentDescription("Filter").fetchSemanticsNodes().size == 1 && shown("Mango Ice 60ml")
        }
        assert(!shown("Cotton Bacon")) { "the new list ignores the search" }
    }

    @Test
    // A short screen, so the grid scrolls
    @Config(qualifiers = "w320dp-h400dp")
    fun awayFromTheTopTheScrollButtonTakesTheGridBackUp() {
        rule.setAppContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "all_products") {
                composable("all_products") { ProductListScreen(nav, "Semua") }
            }
        }
        rule.waitFor { shown("Mango Ice 60ml") }
        // At the top of the grid, the scroll-up button is not shown at all.
        assert(rule.onAllNodesWithContentDescription("Scroll Up").fetchSemanticsNodes().isEmpty())
        // The vertical axis range value is the grid's scroll offset, which is 0f at the top and
        // grows as the grid scrolls down.
        val scrolled = { rule.onNode(hasScrollToIndexAction()).fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value() }
        // On this short screen, index 3 is far enough down to move the offset above 0.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(3)
        rule.waitFor { rule.onAllNodesWithContentDescription("Scroll Up").fetchSemanticsNodes().isNotEmpty() }
        assert(scrolled() > 0f)
        rule.onNodeWithContentDescription("Scroll Up").performClick()
        // The button scrolls over time, so the test waits until the offset is back at 0f.
        rule.waitFor { scrolled() == 0f }
    }
}
