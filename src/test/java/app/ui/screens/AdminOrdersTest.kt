package app.ui.screens

import androidx.activity.ComponentActivity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import app.ui.PasswordSubmitAction
import backend.TestBackend
import com.example.vapestore.BuildConfig
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdminOrdersTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
        AppPreferences.adminGateRole = null
        AppPreferences.adminGateSecret = null
    }

    private fun unlock(password: String): PasswordSubmitAction {
        val action = PasswordSubmitAction(
            context, mutableStateOf(password), mutableStateOf<String?>(null),
            mutableStateOf<String?>(null), mutableStateOf(true), 0
        )
        action.invoke()
        return action
    }

    @Test
    fun aCustomerIsTurnedAwayFromTheAdminOrders() {
        AdminSession.signInCustomer()
        rule.setAppContent { AdminOrdersScreen(NavController(context)) }
        rule.onNodeWithText("Akses ditolak. Hanya untuk Admin.").assertExists()
    }

    @Test
    fun aWrongGatePasswordIsRefusedAndTheRightOneOpensTheAdminOrders() {
        val budi = AdminSession.signInCustomer()
        val order = AdminSession.placeOrder(budi.id)
        AdminSession.signInAdmin()

        val wrong = unlock(BuildConfig.ADMIN_PASSWORD + "x")
        assertEquals("Password salah", wrong.messageState.value)
        assertNull(wrong.roleState.value)
        assertNull(AppPreferences.adminGateRole)

        val right = unlock(BuildConfig.ADMIN_PASSWORD)
        assertEquals("admin", right.roleState.value)
        assertEquals("admin", AppPreferences.adminGateRole)

        rule.setAppContent { AdminOrdersScreen(NavController(context)) }
        rule.onNodeWithText("Kelola Pesanan Admin").assertExists()
        val orderNumber = order.get("order_number").asString
        rule.waitFor {
            rule.onAllNodesWithTextCount(orderNumber) > 0
        }
    }

    @Test
    fun markingAnOrderPaidChangesItsStatusOnTheServer() {
        val budi = AdminSession.signInCustomer()
        val orderId = AdminSession.placeOrder(budi.id).get("order_id").asInt
        AdminSession.signInAdmin()
        val orders = mutableStateOf<List<OrderHistoryItem>>(emptyList())
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        runBlocking { loadAdminOrders(loading, orders, error) }
        val item = orders.value.single { it.id == orderId }
        assertEquals("pending", item.status)

        runBlocking { markOrderPaid(item, orders, loading, error) }

        val onServer = runBlocking { RetrofitClient.instance.getOrdersAdmin() }.data!!.single { it.id == orderId }
        assertEquals("disiapkan", onServer.status)
        // The list was reloaded from the server, and the order now sits in the "Dikemas" tab.
        assertEquals("disiapkan", orders.value.single { it.id == orderId }.status)
        assertEquals(true, matchesFilter(orders.value.single { it.id == orderId }, 2))
    }
}

private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String): Int =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
