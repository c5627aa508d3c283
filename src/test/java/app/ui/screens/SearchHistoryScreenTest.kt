/*
 * Tests the search history screen. Six searches are saved through AppPreferences, then the screen
 * must list the five newest, delete one both on screen and in storage, and rerun a tapped search
 * so that it lands on the detail route of the matching product. The rule runs on Dispatchers.Main
 * because the search navigates and shows toasts from the screen's coroutine scope.
 */
package app.ui.screens

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchHistoryScreenTest {
    @get:Rule
    // The search runs on the screen's coroutine scope, which navigates and toasts: the main thread
    val rule = createComposeRule(Dispatchers.Main)

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theLastFiveSearchesAreListedAndOneIsSearchedAgain() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Added oldest first: e is the newest, and x, the first of six, is the one dropped.
        listOf("x", "Berry Salt 30ml", "b", "c", "d", "e").forEach { AppPreferences.addSearchHistory(context, it) }
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "search_history") {
                composable("search_history") { SearchHistoryScreen(nav) }
                // The placeholder prints its productId argument, so the product that was opened
                // can be read as text.
                composable("detail/{productId}") { Text("detail ${it.arguments?.getString("productId")}") }
            }
        }
        // The five newest, the oldest of six dropped
        listOf("e", "d", "c", "b", "Berry Salt 30ml").forEach { assert(shown(it)) { "$it not listed" } }
        assert(!shown("x"))

        // The first row's delete icon drops the newest search
        rule.onAllNodesWithContentDescription("Hapus")[0].performClick()
        // Once the row has left the screen, the stored history is checked too, so the delete is
        // known to be saved and not only hidden.
        rule.waitUntil(timeoutMillis = 5_000) { !shown("e") }
        assertEquals(listOf("d", "c", "b", "Berry Salt 30ml"), AppPreferences.getSearchHistory(context))

        // Tapping a search runs it again and opens the product of that name
        rule.onNodeWithText("Berry Salt 30ml").performClick()
        // Berry Salt 30ml must open product 2; the search runs asynchronously, so the route's text
        // is polled for.
        rule.waitFor {
            shown("detail 2")
        }
    }
}
