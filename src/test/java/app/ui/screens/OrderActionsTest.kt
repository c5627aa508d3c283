/*
 * Exercises the order actions that the order screens call, mostly outside any UI: reviewing for a
 * loyalty stamp, requesting a return with evidence, exporting an invoice PDF, confirming receipt,
 * and the history, detail and shipping views. Orders are placed through the same Retrofit client
 * the app uses and then read back from the server. Each test therefore works on a real server
 * order of the customer that setUp stores as the current user. Several actions take mutable states
 * that a screen would normally own, and the assertions read those states after the action returns.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import com.example.vapestore.data.local.AppDatabase
import backend.TestBackend
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.User
import com.example.vapestore.network.CreateOrderItem
import com.example.vapestore.network.CreateOrderRequest
import com.example.vapestore.network.CancelOrderRequest
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OrderActionsTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The local user starts with 3 stamps, so one earned stamp shows as 4.
     */
    private val budi = User(id = 2, name = "Budi", email = "budi@shop.test", stamps = 3)

    @Before
    fun setUp() {
        TestBackend.start()
        AppPreferences.currentUser = budi
    }

    /**
     * Creates a one-item order for the given product, then returns the server's own history entry
     * for it. The single call fails if the new id is missing from the history or appears twice.
     */
    private fun placeOrder(productId: Int): OrderHistoryItem = runBlocking {
        val api = RetrofitClient.instance
        val created = api.createOrder(
            CreateOrderRequest(
                budi.id, listOf(CreateOrderItem(productId, 1, null)), "Jl. Mawar 1, Bandung", "cod", 0,
                "Budi", "081200000000", "Jl. Mawar 1", "Bandung", "Jawa Barat", "40111"
            )
        )
        api.getOrders(budi.id).data!!.single { it.id == created.data!!.order_id }
    }

    /**
     * Reads one order's current state from the server and fails unless exactly one order has that
     * id.
     */
    private fun serverOrder(id: Int): OrderHistoryItem = runBlocking { RetrofitClient.instance.getOrders(budi.id).data!!.single { it.id == id } }

    /**
     * A missing balance counts as 0.
     */
    private fun stampBalance(): Int = runBlocking { RetrofitClient.instance.getStampsNew(budi.id).balance ?: 0 }

    @Test
    fun aReviewOfAnOrderEarnsOneStampOnceAndACheapOrderNone() {
        val order = placeOrder(1) // 120000, above the 50000 threshold
        val dialog = mutableStateOf(true)
        val reviewedProducts = mutableStateOf(emptySet<Int>())

        // Example: 3 stamps plus one for this 120000 order gives 4, both on the server and on the
        // local user.
        runBlocking { submitReviewAction(budi, order, 5, "Mantap", context, dialog, reviewedProducts) }
        assertEquals(4, stampBalance())
        assertFalse(dialog.value)
        assertEquals(setOf(1), reviewedProducts.value)
        assertTrue(AppPreferences.isOrderStamped(context, order.id))
        assertEquals(4, AppPreferences.currentUser!!.stamps)

        // The same order reviewed again earns nothing more.
        runBlocking { submitReviewAction(budi, order, 4, "Lagi", context, dialog, reviewedProducts) }
        // The order is already marked as stamped, so the second review leaves the balance at 4.
        assertEquals(4, stampBalance())

        // An order under 50000 is reviewed but earns no stamp.
        val cheap = placeOrder(4)
        runBlocking { submitReviewAction(budi, cheap, 5, "", context, dialog, reviewedProducts) }
        // Neither the local stamped mark nor the server balance changes for this order.
        assertFalse(AppPreferences.isOrderStamped(context, cheap.id))
        assertEquals(4, stampBalance())
    }

    @Test
    fun aReturnRequestIsSentWithItsEvidenceAndThenShowsItsStatus() {
        val order = placeOrder(2)
        // The evidence is passed as a file URI pointing into the cache directory.
        val photo = File(context.cacheDir, "bukti.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // A real NavHostController with both routes, so the action's move to the refund review can
        // be checked through currentDestination.
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "order_history") {
                composable("order_history") {}
                composable("refund_review/{orderId}") {}
            }
        }
        val showDialog = mutableStateOf(true)
        // Both flags start as true, so the assertions can see the action reset them.
        val submitting = mutableStateOf(true)

        runBlocking {
            // The reason is passed as the key "damaged", and the status load below reports it as
            // its display label.
            SubmitRefundEvidence(
                mutableStateListOf(Uri.fromFile(photo)), "damaged", budi, order, context, navController,
                mutableStateOf(""), mutableStateOf(""), showDialog, submitting, null
            ).invoke(this)
        }
        assertEquals("refund_review/{orderId}", navController.currentDestination?.route)
        assertEquals("pending", AppPreferences.getRefundState(context, order.id))
        assertFalse(showDialog.value)
        assertFalse(submitting.value)

        val status = mutableStateOf("")
        val evidences = mutableStateOf<List<String>?>(null)
        val reason = mutableStateOf<String?>(null)
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        // Reads the request back from the server into these states: the status, the reason label,
        // the evidence list and the loading flag.
        runBlocking { loadRefundStatusAction(order.id, context, status, evidences, reason, error, loading) }
        assertEquals("pending", status.value)
        assertEquals("Produk rusak/cacat", reason.value)
        // One evidence entry for the one attached file.
        assertEquals(1, evidences.value!!.size)
        assertFalse(loading.value)
    }

    @Test
    @Config(shadows = [pdf.ShadowPdfDocument::class])
    fun theInvoiceOfAnOrderIsWrittenToDownloadsAsAPdf() {
        // Items without pictures, so no image is fetched from the store's host.
        val order = placeOrder(1).let { it.copy(items = it.items!!.map { item -> item.copy(productImage = null) }) }
        // Robolectric's shadow of the content resolver records each insert, which is how the saved
        // file's MediaStore columns are read below.
        val resolver = shadowOf(context.contentResolver)

        runBlocking { exportInvoicePdf(context, order) }

        // The single call also checks that the export inserts exactly one entry.
        val saved = resolver.insertStatements.single().contentValues
        assertEquals("Invoice_${order.id}.pdf", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("application/pdf", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Download", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The bytes written by the shadowed PdfDocument, held as a string so that the header and
        // the page box can be matched.
        val written = pdf.ShadowPdfDocument.lastWritten
        assertTrue(written.startsWith("%PDF-"))
        // One A4 page.
        assertEquals(1, Regex("/MediaBox \\[0 0 595 842]").findAll(written).count())
    }

    @Test
    fun confirmingAnOrderReceivedCompletesItAndRecordsItsIncomeOnce() {
        val order = placeOrder(1)
        val orders = mutableStateOf(listOf(order))
        // Confirming twice must still leave exactly one income row, which the count below checks
        // by description.
        repeat(2) {
            runBlocking { OrderCompleteAction(order, context, orders, mutableStateOf(false), mutableStateOf<String?>(null), null).invoke(this) }
        }
        assertEquals("completed", serverOrder(order.id).status)
        val dao = AppDatabase.getDatabase(context).transactionDao()
        // Counted in the app's own database, by the "Penjualan - " plus order number description
        // that the sales import also uses.
        assertEquals(1, runBlocking { dao.countIncomeSalesByDescription("Penjualan - ${order.orderNumber}") })
    }

    @Test
    fun aCancelledOrderShowsUnderTheCancelledTabAndNotUnderTheUnpaidOne() {
        val order = placeOrder(1)
        // Cancelled directly through the API, so the screen only has to show the server's state.
        runBlocking { RetrofitClient.instance.cancelOrder(CancelOrderRequest(budi.id, order.id)) }
        assertEquals("cancelled", serverOrder(order.id).status)

        // Opened on "Belum Bayar" (status=1): the cancelled order is not there.
        rule.setAppContent { OrderHistoryScreen(NavController(context), 1) }
        rule.waitForText("Riwayat Pesanan")
        // onFirst is used because the tab label can match more than one node. Scrolling first
        // brings the tab into view before the click.
        rule.onAllNodesWithText("Dibatalkan").onFirst().performScrollTo().performClick()
        rule.waitForText(order.orderNumber!!)
        rule.onNodeWithText("Belum Bayar").performScrollTo().performClick()
        // Waits for the order number to disappear after the tab switch instead of asserting at
        // once, while the list may still be updating.
        rule.waitFor { rule.onAllNodesWithText(order.orderNumber!!).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aFinishedOrderWhoseProductBudiReviewedShowsAsRatedInTheHistory() {
        val order = placeOrder(3)
        runBlocking {
            // Completed and reviewed on the server only, with no local record on this device.
            RetrofitClient.instance.updateOrderForm(order.id, status = "completed")
            RetrofitClient.instance.addReview(3, budi.id, 5, "Mantap")
        }
        // Opened on "Selesai" (4): the reviewed ids come from the server, not from this device.
        rule.setAppContent { OrderHistoryScreen(NavController(context), 4) }
        rule.waitForText(order.orderNumber!!)
        rule.waitForText("Sudah Dinilai")
    }

    @Test
    fun aShippedOrdersTrackButtonOpensItsCouriersTrackingPage() {
        // Built by hand, so the card needs no backend call.
        val order = OrderHistoryItem(id = 1, userId = budi.id, totalAmount = 0.0, status = "shipped", shippingAddress = "Jl. Mawar 1, Bandung", createdAt = "", items = null, resi = "JNE123", courier = "jne")
        val courierState = mutableStateOf("")
        // OrderShippingInfoCard returns a lambda that needs a Column's scope, so it is invoked
        // with this inside a Column.
        rule.setContent { Column { OrderShippingInfoCard(order, 3, rule.activity, courierState).invoke(this) } }
        rule.onNodeWithText("Lacak Pengiriman").performClick()
        // The click starts an activity whose data is the courier's tracking address with the
        // tracking number as a query parameter. The test reads it from Robolectric's record of
        // started activities.
        assertEquals("https://www.jne.co.id/id/tracking/trace?awb=JNE123", shadowOf(rule.activity).nextStartedActivity.dataString)
    }

    @Test
    fun aPendingOrderIsCancelledFromItsDetailScreen() {
        val order = placeOrder(1)
        rule.setAppContent { OrderDetailScreen(NavController(context), order) }
        rule.onNodeWithText("Batalkan Pesanan").performScrollTo().performClick()
        rule.waitForText("Ya, Batalkan")
        // The first click only opens the confirmation; the cancel request is sent on this second
        // click.
        rule.onNodeWithText("Ya, Batalkan").performClick()
        rule.waitForToast("Pesanan berhasil dibatalkan")
        assertEquals("cancelled", serverOrder(order.id).status)
    }

    @Test
    fun aPendingOrderWithBudisAddressAsksForNoAddressUpdate() {
        // The notice shows until the order's flag comes from get_orders: false, as it has an address.
        val order = placeOrder(1)
        rule.setAppContent { OrderDetailScreen(NavController(context), order) }
        // The cancel button shows that the screen is treating the order as pending before the
        // wait.
        rule.onNodeWithText("Batalkan Pesanan").assertExists()
        rule.waitFor { rule.onAllNodesWithText("Alamat pengiriman perlu diperbarui").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theReturnFormOfACompletedOrderAsksForAReasonAndAnAttachment() {
        // The copy marks the order as completed only locally, which is enough for the detail
        // screen to offer a return.
        val order = placeOrder(2).copy(status = "completed")
        rule.setAppContent { OrderDetailScreen(NavController(context), order) }
        rule.onNodeWithText("Ajukan Pengembalian").performScrollTo().performClick()
        rule.waitForText("Kirim")
        rule.onNodeWithText("Kirim").performClick()
        // Submitting with nothing chosen is refused for the missing reason. Once a reason is
        // picked, the missing attachment is the next refusal.
        rule.waitForToast("Pilih alasan pengembalian")
        rule.onNodeWithText("Produk rusak/cacat").performClick()
        rule.onNodeWithText("Kirim").performClick()
        rule.waitForToast("Wajib melampirkan foto/video produk")
    }
}
