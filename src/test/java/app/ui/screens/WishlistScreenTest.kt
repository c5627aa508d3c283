/*
 * Tests that the wishlist screen shows what the server holds and that removing a product there
 * also removes it on the server. A user is logged in through the API and product 1 is added to the
 * user's wishlist before the screen is composed. After the row's button is clicked, the server is
 * asked for the wishlist again.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WishlistScreenTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun startBackend() {
        backend.TestBackend.start()
    }

    @Test
    fun theServersWishlistIsShownAndRemovingAProductRemovesItThere() {
        val api = RetrofitClient.instance
        // The logged-in user is stored as currentUser so the screen loads that user's wishlist.
        val user = runBlocking { api.login("sari@shop.test", "sari123").data!! }
        AppPreferences.currentUser = user
        // Added on the server before composing, so the screen's first load already contains Mango
        // Ice 60ml.
        runBlocking { api.addToWishlist(userId = user.id, productId = 1) }

        rule.setAppContent { WishlistScreen(rememberNavController()) }
        rule.waitForText("Mango Ice 60ml")
        // The row's only button is its remove button
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        rule.waitForText("Belum ada produk favorit")
        // An empty list from the server shows the removal reached the backend, not only the
        // screen.
        assertEquals(emptyList<Int>(), runBlocking { api.getWishlist(user.id).data.map { it.productId } })
    }
}
