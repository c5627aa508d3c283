/*
 * Tests admin refund handling on AdminRefundRequestsScreen and the functions it is built from. A
 * customer places an order and posts a refund request, then the admin signs in. The tests approve
 * a request from the list, refresh after a late request, and reject one through RefundActionLambda
 * directly. Outcomes are checked against the server's request lists by status and the order's own
 * status.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import backend.TestBackend
import com.example.vapestore.network.RefundRequestItem
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdminRefundsTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /** A customer orders and asks for a refund with [reason]; returns the order id. */
    private fun requestRefund(reason: String): Int {
        val budi = AdminSession.signInCustomer()
        val orderId = AdminSession.placeOrder(budi.id).get("order_id").asInt
        // The reason is placed into the JSON without escaping, so the reasons passed must not
        // contain quotes or backslashes.
        AdminSession.post("request_refund.php", """{"order_id":$orderId,"user_id":${budi.id},"reason":"$reason"}""")
        // The admin signs in last, so the screen and the API calls that follow run as the admin.
        AdminSession.signInAdmin()
        return orderId
    }

    /**
     * Fetches up to 100 requests with the given status. Callers use single() or isEmpty() on the
     * result, so they expect a non-null list.
     */
    private fun requestsWith(status: String) = runBlocking { RetrofitClient.instance.getRefundRequests(status, 100) }.data

    private fun orderStatus(orderId: Int) = runBlocking { RetrofitClient.instance.getOrdersAdmin() }.data!!.single { it.id == orderId }.status

    @Test
    fun approvingARequestFromTheListRefundsTheOrder() {
        val orderId = requestRefund("Barang rusak")
        rule.setAppContent { AdminRefundRequestsScreen(NavController(context)) }
        rule.waitForText("Barang rusak")

        // Approving the only pending request should mark it approved and the order refunded on the
        // server.
        rule.onNodeWithText("Setujui").performClick()

        // The pending tab is loaded again and no longer holds the request.
        rule.waitForText("Belum ada pengajuan")
        assertEquals(orderId, requestsWith("approved").single().orderId)
        assertEquals("refunded", orderStatus(orderId))
    }

    @Test
    fun theTopBarsRefreshShowsARequestMadeAfterTheListLoaded() {
        val budi = AdminSession.signInCustomer()
        val orderId = AdminSession.placeOrder(budi.id).get("order_id").asInt
        AdminSession.signInAdmin()
        // The empty text confirms that the first load finished before the customer's request is
        // posted.
        rule.setAppContent { AdminRefundRequestsScreen(NavController(context)) }
        rule.waitForText("Belum ada pengajuan")
        AdminSession.post("request_refund.php", """{"order_id":$orderId,"user_id":${budi.id},"reason":"Rasa tidak sesuai"}""")

        // Refresh reloads the pending list. Without it, a request made after loading would not be
        // shown.
        rule.onNodeWithContentDescription("Refresh").performClick()

        rule.waitForText("Rasa tidak sesuai")
    }

    @Test
    fun rejectingARequestLeavesTheOrderAsItWas() {
        val orderId = requestRefund("Salah ukuran")
        val requests = mutableStateOf<List<RefundRequestItem>>(emptyList())
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        // fetchRefundRequests fills the loading, requests and error states passed to it.
        // runBlocking waits, so requests.value holds the single pending request afterwards.
        runBlocking { fetchRefundRequests(loading, requests, error, "pending") }
        val item = requests.value.single()

        // Running on a Dispatchers.IO scope lets the action proceed without the main looper being
        // idled. It shares the same requests, loading and error states read below.
        RefundActionLambda(CoroutineScope(Dispatchers.IO), item, mutableIntStateOf(0), loading, requests, error, 1).invoke()

        // Polls both the server and the shared requests state until the rejection shows in each.
        rule.waitUntil(timeoutMillis = 10_000) { requestsWith("rejected").isNotEmpty() && requests.value.isEmpty() }
        assertEquals(orderId, requestsWith("rejected").single().orderId)
        assertTrue(requestsWith("approved").isEmpty())
        // Rejection must leave the order at "pending", the status it had when it was placed.
        assertEquals("pending", orderStatus(orderId))
    }
}
