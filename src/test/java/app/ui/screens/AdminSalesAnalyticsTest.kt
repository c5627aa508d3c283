package app.ui.screens

import androidx.activity.ComponentActivity
import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.ReceiptPrinter
import backend.TestBackend
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough that the lazy list composes every item at once.
@Config(qualifiers = "w400dp-h1000dp")
class AdminSalesAnalyticsTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun aCompletedOrderShowsInTheTotalsAndTheTopProducts() {
        val budi = AdminSession.signInCustomer()
        // This order is completed; the second order below keeps its first status, so the figures
        // hold only if that order is left out.
        val order = AdminSession.placeOrder(budi.id)
        AdminSession.post("update_order.php", """{"order_id":${order.get("order_id").asInt},"status":"completed"}""")
        AdminSession.placeOrder(budi.id)
        AdminSession.signInAdmin()

        rule.setAppContent { AdminSalesAnalyticsScreen(NavController(context), null) }

        // Only the completed order counts: one order, its total as revenue, its one product line.
        rule.waitForText("Mango Ice 60ml")
        // One unit of product 1, from the single completed order.
        rule.onNode(hasText("1 pcs")).assertExists()
        rule.onNode(hasText("Pesanan Selesai")).assertExists()
        // The heading over the products is the first commit's holder (AddressScreenLambdas.placeholderLambda).
        rule.onNode(hasText("Produk Terlaris")).assertExists()
        // The same amount can sit on more than one node, so only the first match is checked; a
        // plain onNode would fail on several matches.
        rule.onAllNodes(hasText(ReceiptPrinter.formatRupiah(order.get("total_amount").asDouble))).onFirst().assertExists()
    }
}
