/*
 * Tests CartController's cart editing against its Room-backed cartRepository under Robolectric.
 * Each test starts from an emptied cart, seeds lines straight through the repository, then calls
 * updateQuantity or removeItem on the controller. Those calls finish asynchronously, so awaitCart
 * polls the repository until the expected state appears.
 */
package app.chat

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.example.vapestore.data.local.CartItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartControllerTest {
    private lateinit var controller: CartController

    @Before
    fun emptyCart() {
        controller = CartController(ApplicationProvider.getApplicationContext<Application>())
        // Clearing first means each test sees only the lines it inserts itself.
        runBlocking { controller.cartRepository.clear() }
    }

    private fun line(productId: Int, quantity: Int, variant: String? = null) =
        CartItem(productId = productId, productName = "Liquid $productId", productPrice = 85_000.0,
            productImage = "uploads/p$productId.jpg", quantity = quantity, variantSelection = variant)

    /**
     * first() takes the flow's current list and stops collecting, blocking the test thread until
     * that list arrives.
     */
    private fun cart() = runBlocking { controller.cartRepository.allCartItems.first() }

    /** The controller works in viewModelScope on the main looper while Room answers on its own threads. */
    private fun awaitCart(expected: (List<CartItem>) -> Boolean): List<CartItem> {
        // Up to 200 rounds with a 10 ms sleep, so roughly two seconds of polling. Each round first
        // runs pending main-looper tasks so the controller's coroutine can move forward before the
        // cart is read.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = cart()
            if (expected(items)) return items
            Thread.sleep(10)
        }
        fail("cart never reached the expected state: ${cart()}")
        // Assert.fail is a Java void method, so Kotlin needs this throw to satisfy the List return
        // type even though fail has already thrown.
        throw AssertionError()
    }

    @Test
    fun linesAreAddedChangedAndRemovedThroughTheController() {
        runBlocking {
            controller.cartRepository.insert(line(7, 1, "{\"Rasa\":\"Mangga\"}"))
            controller.cartRepository.insert(line(9, 2))
        }
        val added = cart()
        assertEquals(listOf(7 to 1, 9 to 2), added.map { it.productId to it.quantity })
        // The variant JSON text must come back character for character, quotes included.
        assertEquals("{\"Rasa\":\"Mangga\"}", added.first { it.productId == 7 }.variantSelection)

        controller.updateQuantity(7, 3)
        // There is no separate assertion here: awaitCart fails the test itself if product 7 never
        // reaches quantity 3.
        awaitCart { items -> items.any { it.productId == 7 && it.quantity == 3 } }

        controller.removeItem(9)
        assertEquals(listOf(7 to 3), awaitCart { items -> items.none { it.productId == 9 } }.map { it.productId to it.quantity })
    }

    @Test
    fun loweringAQuantityToZeroRemovesTheLine() {
        runBlocking { controller.cartRepository.insert(line(4, 1)) }
        // With a quantity of 0, the test expects the line to be deleted rather than kept at zero.
        controller.updateQuantity(4, 0)
        assertEquals(emptyList<CartItem>(), awaitCart { it.isEmpty() })
    }
}
