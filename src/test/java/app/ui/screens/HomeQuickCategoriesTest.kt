/*
 * Composes the home screen inside a graph that also holds the product list route. It checks that
 * the quick categories load from the shop and that choosing one opens the list filtered to it. The
 * list route takes two optional query arguments, both nullable strings, so a navigation that
 * carries only a category still matches it.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A tall, wide screen, so every list item is composed
@Config(qualifiers = "w800dp-h2400dp")
class HomeQuickCategoriesTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Set during composition and read from the test thread afterwards.
     */
    private lateinit var nav: NavHostController

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    /**
     * True when at least one node shows exactly this text. Unlike a single-node lookup, it does
     * not fail when there are no matches or several.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theHomeShowsTheQuickCategoriesAndOpeningOneListsThatCategorysProducts() {
        rule.setAppContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { HomeScreen(nav) }
                composable(
                    "product_list?category={category}&liquid_type={liquid_type}",
                    listOf(
                        navArgument("category") { type = NavType.StringType; nullable = true },
                        navArgument("liquid_type") { type = NavType.StringType; nullable = true }
                    )
                ) { ProductListScreen(nav, it.arguments?.getString("category"), it.arguments?.getString("liquid_type")) }
            }
        }
        // The shop's categories, under the quick categories' header
        rule.waitFor { shown("Kategori Cepat") && shown("Accessories") }
        assert(shown("Liquid") && shown("Device"))

        // The first match is taken, since the same label may appear more than once on the home
        // screen.
        rule.onAllNodesWithText("Device")[0].performClick()
        rule.waitFor { nav.currentBackStackEntry?.arguments?.getString("category") == "Device" && shown("Pod Starter Kit") }
        assertEquals("product_list?category={category}&liquid_type={liquid_type}", nav.currentDestination?.route)
        // Two products listed before must drop out once the list is filtered to the chosen
        // category.
        rule.waitFor { !shown("Mango Ice 60ml") && !shown("Cotton Bacon") }
    }
}
