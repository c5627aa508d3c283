/*
 * Exercises AdminOrdersScreen and the admin password gate under Robolectric and Compose. A
 * customer places orders through AdminSession, then the admin signs in. PasswordSubmitAction is
 * called directly to set AppPreferences.adminGateRole. openAdminRoute mounts the app's own
 * navigation graph at admin_orders so tabs, dialogs and navigation behave as in the app. Results
 * are checked both on screen and through getOrdersAdmin on the server.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import app.ui.AppNavGraph
import app.ui.PasswordSubmitAction
import backend.TestBackend
import com.example.vapestore.BuildConfig
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AdminOrdersTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
        // Clearing the gate role and secret before each test means no test starts already unlocked
        // by an earlier one.
        AppPreferences.adminGateRole = null
        AppPreferences.adminGateSecret = null
    }

    private fun unlock(password: String): PasswordSubmitAction {
        // The arguments are the context, the typed password, then role and message states both
        // starting null, a flag set to true and 0. The tests read roleState and messageState
        // afterwards.
        val action = PasswordSubmitAction(
            context, mutableStateOf(password), mutableStateOf<String?>(null),
            mutableStateOf<String?>(null), mutableStateOf(true), 0
        )
        // The callers read the states right after this returns, so they rely on invoke finishing
        // within the call.
        action.invoke()
        return action
    }

    @Test
    fun aCustomerIsTurnedAwayFromTheAdminOrders() {
        // Only a customer is signed in and the gate stays locked, so the screen must show the
        // refusal text.
        AdminSession.signInCustomer()
        rule.setAppContent { AdminOrdersScreen(NavController(context)) }
        rule.onNodeWithText("Akses ditolak. Hanya untuk Admin.").assertExists()
    }

    @Test
    fun aWrongGatePasswordIsRefusedAndTheRightOneOpensTheAdminOrders() {
        val budi = AdminSession.signInCustomer()
        val order = AdminSession.placeOrder(budi.id)
        AdminSession.signInAdmin()

        // One extra character makes the password wrong. The role must then stay null both in the
        // action's state and in AppPreferences.
        val wrong = unlock(BuildConfig.ADMIN_PASSWORD + "x")
        assertEquals("Password salah", wrong.messageState.value)
        assertNull(wrong.roleState.value)
        assertNull(AppPreferences.adminGateRole)

        val right = unlock(BuildConfig.ADMIN_PASSWORD)
        assertEquals("admin", right.roleState.value)
        assertEquals("admin", AppPreferences.adminGateRole)

        // With the admin signed in and the gate open, the title appears and the customer's order
        // must load into the list.
        rule.setAppContent { AdminOrdersScreen(NavController(context)) }
        rule.onNodeWithText("Kelola Pesanan Admin").assertExists()
        val orderNumber = order.get("order_number").asString
        // The list loads asynchronously, so the test polls until the order number has been
        // rendered.
        rule.waitFor {
            rule.onAllNodesWithTextCount(orderNumber) > 0
        }
    }

    /** Opens [route] in the app's own navigation graph, past the gate with the admin password. */
    private fun openAdminRoute(route: String): NavHostController {
        unlock(BuildConfig.ADMIN_PASSWORD)
        // lateinit because nav is only assigned inside the composition lambda. It is read after
        // setAppContent returns.
        lateinit var nav: NavHostController
        rule.setAppContent {
            nav = rememberNavController()
            // Starting at the given route opens the screen directly. AppNavGraph still supplies
            // the other routes, such as admin_refunds reached by the refunds test.
            NavHost(nav, startDestination = route, builder = AppNavGraph(nav, 0))
        }
        return nav
    }

    @Test
    fun confirmingAPendingOrderMovesItOutOfBelumBayar() {
        val budi = AdminSession.signInCustomer()
        val order = AdminSession.placeOrder(budi.id)
        AdminSession.signInAdmin()
        openAdminRoute("admin_orders")
        val orderNumber = order.get("order_number").asString
        // A newly placed order awaits payment, so it is expected under the "Belum Bayar" tab.
        rule.onNodeWithText("Belum Bayar").performClick()
        rule.waitForText(orderNumber)

        // Confirming the payment prompt is expected to move the order to disiapkan and paid on the
        // server, taking it out of this tab.
        rule.onNodeWithText("Menunggu Pembayaran").performScrollTo().performClick()
        rule.onNodeWithText("Ya, Lanjutkan").performClick()

        // The number disappearing shows that the tab reloaded after the update.
        rule.waitFor { rule.onAllNodesWithTextCount(orderNumber) == 0 }
        val onServer = runBlocking { RetrofitClient.instance.getOrdersAdmin() }.data!!.single { it.id == order.get("order_id").asInt }
        assertEquals("disiapkan", onServer.status)
        assertEquals("paid", onServer.paymentStatus)
    }

    @Test
    // A tall screen, so every card of the tab is composed
    @Config(qualifiers = "w411dp-h1400dp")
    fun anUnpaidOrderStaysOutOfDikemas() {
        val budi = AdminSession.signInCustomer()
        val unpaid = AdminSession.placeOrder(budi.id)
        val packed = AdminSession.placeOrder(budi.id)
        runBlocking {
            // One order is forced to unpaid and the other to disiapkan with paid. Only the second
            // should appear under "Dikemas".
            RetrofitClient.instance.updateOrderForm(unpaid.get("order_id").asInt, status = "unpaid")
            RetrofitClient.instance.updateOrderForm(packed.get("order_id").asInt, status = "disiapkan", paymentStatus = "paid")
        }
        AdminSession.signInAdmin()
        openAdminRoute("admin_orders")
        rule.onAllNodes(androidx.compose.ui.test.hasText("Dikemas"))[0].performClick()
        rule.waitForText(packed.get("order_number").asString)
        assertEquals(0, rule.onAllNodesWithTextCount(unpaid.get("order_number").asString))
    }

    @Test
    fun cancellingAPackedOrderMovesItOutOfDikemas() {
        val budi = AdminSession.signInCustomer()
        val order = AdminSession.placeOrder(budi.id)
        val orderId = order.get("order_id").asInt
        // Setting disiapkan and paid before the admin opens the screen places the order under
        // "Dikemas".
        runBlocking { RetrofitClient.instance.updateOrderForm(orderId, status = "disiapkan", paymentStatus = "paid") }
        AdminSession.signInAdmin()
        openAdminRoute("admin_orders")
        val orderNumber = order.get("order_number").asString
        // The tab comes before the cards' own "Dikemas" labels.
        rule.onAllNodes(androidx.compose.ui.test.hasText("Dikemas"))[0].performClick()
        rule.waitForText(orderNumber)

        // The cancel button has no text and is found by its content description. The next click
        // confirms it in the dialog.
        rule.onNodeWithContentDescription("Cancel Order").performScrollTo().performClick()
        rule.onNodeWithText("Ya, Batalkan").performClick()

        rule.waitFor { rule.onAllNodesWithTextCount(orderNumber) == 0 }
        val onServer = runBlocking { RetrofitClient.instance.getOrdersAdmin() }.data!!.single { it.id == orderId }
        assertEquals("cancelled", onServer.status)
    }

    @Test
    fun theRefundsButtonOpensTheRefundRequests() {
        val budi = AdminSession.signInCustomer()
        val orderId = AdminSession.placeOrder(budi.id).get("order_id").asInt
        // The customer's refund request is posted straight to the endpoint. Its reason is the text
        // expected later on the refunds screen.
        AdminSession.post("request_refund.php", """{"order_id":$orderId,"user_id":${budi.id},"reason":"Barang rusak"}""")
        AdminSession.signInAdmin()
        val nav = openAdminRoute("admin_orders")

        rule.onNodeWithContentDescription("Pengembalian").performClick()

        rule.waitForText("Barang rusak")
        // Both the loaded reason and the current route show that the button navigated to
        // admin_refunds.
        assertEquals("admin_refunds", nav.currentDestination?.route)
    }
}

/**
 * Counts matching nodes without asserting, so the result can be 0. This lets tests wait for text
 * both to appear and to disappear.
 */
private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String): Int =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
