/*
 * Exercises CheckoutScreen against TestBackend with a cart seeded before each test: one Mango Ice
 * at Rp120.000 and two Cotton Bacon at Rp35.000, 190.000 in all. signIn sets the user only in
 * memory, and show composes checkout with Text screens at address and order history to mark where
 * it leads. cart reads the repository back. Tests cover vouchers, placing a COD order, a priced
 * option carrying into the order, and a user without an address being stopped, with orders read
 * back through RetrofitClient by user id.
 */
package app.ui.screens

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.addToCart
import androidx.test.core.app.ApplicationProvider
import app.chat.CartController
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.data.User
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CheckoutScreenTest {
    @get:Rule
    // Screen coroutines resume on the main thread, as on a device, rather than on the network thread.
    val rule = createComposeRule(Dispatchers.Main)

    private lateinit var controller: CartController
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        TestBackend.start()
        controller = CartController(ApplicationProvider.getApplicationContext<Application>())
        runBlocking {
            controller.cartRepository.clear()
            // Products 1 (Rp120.000) and 4 (Rp35.000) of the stand-in's catalogue.
            controller.cartRepository.insert(CartItem(productId = 1, productName = "Mango Ice 60ml", productPrice = 120_000.0, productImage = null, quantity = 1))
            controller.cartRepository.insert(CartItem(productId = 4, productName = "Cotton Bacon", productPrice = 35_000.0, productImage = null, quantity = 2))
        }
    }

    private fun signIn(id: Int, name: String) {
        AppPreferences.currentUser = User(id = id, name = name, email = "${name.lowercase()}@shop.test")
    }

    private fun show(start: String) {
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                composable("checkout") { CheckoutScreen(nav) }
                composable("address") { Text("Daftar Alamat") }
                composable("order_history?status={status}") { Text("Riwayat Pesanan") }
            }
        }
    }

    // The screen's coroutines resume through the main looper, which the waits run between checks.
    private fun cart() = runBlocking { controller.cartRepository.allCartItems.first() }

    @Test
    fun aValidVoucherLowersTheTotalAndAnUnknownOneIsRefused() {
        signIn(2, "Budi")
        show("checkout")
        // The address line appearing shows the user's saved address has loaded before the form is
        // used.
        rule.waitForText("Jl. Sudirman 5, Jakarta Selatan, DKI Jakarta 12920")
        rule.onNodeWithText("Kode voucher").performScrollTo().performTextInput("NOPE")
        rule.onNodeWithText("Pakai").performClick()
        rule.waitForToast("Voucher tidak valid")
        // The refused voucher leaves the total at 190.000.
        rule.onNodeWithText("Rp190.000,00").assertExists()

        // The field is cleared through its current text, then found again by its label to type the
        // valid code.
        rule.onNodeWithText("NOPE").performTextClearance()
        rule.onNodeWithText("Kode voucher").performTextInput("HEMAT10")
        rule.onNodeWithText("Pakai").performClick()
        rule.waitForText("Potongan: Rp10.000,00")
        // HEMAT10 takes Rp10.000 off, so 190.000 − 10.000 = 180.000.
        rule.onNodeWithText("Rp180.000,00").assertExists()
    }

    @Test
    fun checkoutCreatesTheOrderAndEmptiesTheCart() {
        signIn(2, "Budi")
        show("checkout")
        rule.waitForText("Jl. Sudirman 5, Jakarta Selatan, DKI Jakarta 12920")
        rule.onNodeWithText("COD").performScrollTo().performClick()
        rule.onNodeWithText("Buat Pesanan").performScrollTo().performClick()
        // Stopping on either the success text or any toast ends the wait early on failure. The
        // null check below then reports the toast's text.
        rule.waitFor {
            rule.onAllNodesWithText("Pesanan Berhasil Dibuat!").fetchSemanticsNodes().isNotEmpty() || ShadowToast.getLatestToast() != null
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        val orders = runBlocking { RetrofitClient.instance.getOrders(2).data.orEmpty() }
        // Exactly one order exists for user 2, and it was placed with cod.
        assertEquals(listOf("cod"), orders.map { it.paymentMethod })
        assertTrue(cart().isEmpty())
    }

    @Test
    fun aChosenCombinationCostsTheSameInTheCartAndInTheOrder() {
        signIn(2, "Budi")
        runBlocking {
            controller.cartRepository.clear()
            // The cart is rebuilt from product 1's detail, fetched from the backend, with the
            // option Nikotin 6mg chosen.
            addToCart(mapOf("Nikotin" to "6mg"), RetrofitClient.instance.getProductDetail(1).data, controller)
        }
        // single fails unless addToCart produced exactly one line.
        val inCart = cart().single().productPrice
        show("checkout")
        rule.waitForText("Jl. Sudirman 5, Jakarta Selatan, DKI Jakarta 12920")
        rule.onNodeWithText("COD").performScrollTo().performClick()
        rule.onNodeWithText("Buat Pesanan").performScrollTo().performClick()
        rule.waitForText("Pesanan Berhasil Dibuat!")
        val ordered = runBlocking { RetrofitClient.instance.getOrders(2).data.orEmpty() }.single().items!!.single()
        // The chosen option prices the line at 125.000 rather than product 1's 120.000, and the
        // order item must carry that same price.
        assertEquals(125_000.0, inCart, 0.0)
        assertEquals(inCart, ordered.price, 0.0)
    }

    @Test
    fun checkoutWithoutAnAddressIsStopped() {
        // Sari, user 3, is expected to have no saved address.
        signIn(3, "Sari")
        show("checkout")
        rule.waitForText("Belum ada alamat pengiriman")
        rule.onNodeWithText("Buat Pesanan").performScrollTo().performClick()
        rule.waitForToast("Silakan isi alamat pengiriman terlebih dahulu")
        // Daftar Alamat is the address route's text, so the screen moved there after the toast.
        rule.waitForText("Daftar Alamat")
        assertTrue(runBlocking { RetrofitClient.instance.getOrders(3).data.orEmpty() }.isEmpty())
        // No order was made, and both seeded lines remain.
        assertEquals(2, cart().size)
    }
}
