/*
 * Shows CartScreen over a CartController whose repository is seeded with two lines, then checks
 * that raising a quantity and deleting a line update both the shown total and the stored cart.
 * Totals are matched as formatted rupiah strings, with dots for thousands and a comma before the
 * cents.
 */
package app.ui.screens

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.chat.CartController
import com.example.vapestore.data.local.CartItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartScreenTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Polls the semantics tree for up to 10 seconds. Unlike waitFor, it does not idle the main
     * looper between checks.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(timeoutMillis = 10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun quantityAndRemovalChangeTheTotal() {
        val controller = CartController(ApplicationProvider.getApplicationContext<Application>())
        runBlocking {
            // Clearing first makes the two inserts the whole cart.
            controller.cartRepository.clear()
            controller.cartRepository.insert(CartItem(productId = 1, productName = "Mango Ice 60ml", productPrice = 120_000.0, productImage = null, quantity = 1))
            controller.cartRepository.insert(CartItem(productId = 4, productName = "Cotton Bacon", productPrice = 35_000.0, productImage = null, quantity = 2))
        }
        rule.setContent { CartScreen(rememberNavController(), controller) }
        // 1 × 120.000 + 2 × 35.000 = 190.000.
        waitForText("Rp190.000,00")
        // The first Increase belongs to Mango Ice, giving 2 × 120.000 + 70.000 = 310.000.
        rule.onAllNodesWithContentDescription("Increase")[0].performClick()
        waitForText("Rp310.000,00")
        // The second Delete removes the Cotton Bacon line.
        rule.onAllNodesWithContentDescription("Delete")[1].performClick()
        // The line of two at Rp120.000 and the bar's total then read the same.
        rule.waitUntil(timeoutMillis = 10_000) { rule.onAllNodesWithText("Rp240.000,00").fetchSemanticsNodes().size == 2 }
        // Only product 1, at quantity 2, remains in the repository.
        assertEquals(listOf(1 to 2), runBlocking { controller.cartRepository.allCartItems.first() }.map { it.productId to it.quantity })
    }
}
