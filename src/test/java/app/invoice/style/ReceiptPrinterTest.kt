/*
 * Checks the Rupiah price text and the price ordering that OrderSorter(4) gives to products with
 * and without a promo price.
 */
package app.invoice.style

import app.ui.screens.OrderSorter
import com.example.vapestore.data.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReceiptPrinterTest {
    @Test
    fun pricesPrintAsRupiah() {
        // The expected text uses a dot for thousands and a comma before two decimal places.
        assertEquals("Rp1.500,00", ReceiptPrinter.formatRupiah(1500.0))
    }

    @Test
    fun cheapestFirstUsesThePromoPriceWhenSet() {
        fun product(id: Int, price: Double, promo: Double?) =
            Product(id = id, name = "P$id", price = price, image = "", stock = 1, promoLabel = null, promoPrice = promo)
        val sorted = listOf(product(1, 30.0, null), product(2, 50.0, 10.0), product(3, 20.0, null))
            .sortedWith(OrderSorter(4))
        // Effective prices are 30, 10 (the promo price replaces 50) and 20, so ascending order is
        // ids 2, 3, 1.
        assertEquals(listOf(2, 3, 1), sorted.map { it.id })
    }
}
