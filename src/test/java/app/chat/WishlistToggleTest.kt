/*
 * Checks that ToggleWishlistCoroutine, run for a guest, adds a product to WishlistViewModel's
 * local repository and removes it again on a second call. The coroutine is invoked with
 * runBlocking's own scope. Its effects are then polled through the view model's repository,
 * because writes can land after the call returns.
 */
package app.chat

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import com.example.vapestore.data.ProductDetail
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WishlistToggleTest {
    /**
     * Polls isFavorite up to 200 times, idling the main looper each round. The final assertEquals
     * turns a timeout into a readable expected/actual failure.
     */
    private fun awaitFavorite(viewModel: WishlistViewModel, productId: Int, expected: Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { viewModel.repository.isFavorite(productId) } == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, runBlocking { viewModel.repository.isFavorite(productId) })
    }

    @Test
    fun aGuestTogglesAProductIntoAndOutOfTheLocalWishlist() {
        // No signed-in user: the toggle stays on the device and makes no server call.
        AppPreferences.currentUser = null
        val viewModel = WishlistViewModel(ApplicationProvider.getApplicationContext<Application>())
        val product = ProductDetail(
            id = 31, name = "Pod Mini", description = "", price = 250_000.0, stock = 5,
            image = "uploads/pod.jpg", promoLabel = "Promo", promoPrice = 199_000.0,
            additionalImages = emptyList(), variants = emptyList(), combinations = emptyList()
        )
        // Product 31 must start out absent, so the first toggle has to add it.
        assertFalse(runBlocking { viewModel.repository.isFavorite(31) })

        runBlocking { ToggleWishlistCoroutine(product, viewModel)(this) }
        awaitFavorite(viewModel, 31, true)
        val saved = runBlocking { viewModel.repository.allWishlistItems.first() }.single { it.productId == 31 }
        // The stored productPrice is 199,000, the promo price, not the 250,000 list price. So a
        // detail with a promo price saves the promo price as the wishlist price.
        assertEquals(199_000.0, saved.productPrice, 0.0)
        assertEquals(199_000.0, saved.promoPrice!!, 0.0)

        // The same product is toggled again. Since it is now a favourite, the toggle is expected
        // to remove it.
        runBlocking { ToggleWishlistCoroutine(product, viewModel)(this) }
        awaitFavorite(viewModel, 31, false)
        assertTrue(runBlocking { viewModel.repository.allWishlistItems.first() }.none { it.productId == 31 })
    }
}
