package app.ui.screens

import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.CancelOrderRequest
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cancel task the admin order card launches (OrderHistoryActions kind 2), which hands the loading
 * flag before the order list; the last argument is unused.
 */
class CancelOrderAction(
    private val order: OrderHistoryItem,
    private val isLoading: MutableState<Boolean>,
    private val orders: MutableState<List<OrderHistoryItem>>,
    private val error: MutableState<String?>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cancelOrderAction(order, orders, isLoading, error)
}

private suspend fun cancelOrderAction(
    order: OrderHistoryItem,
    orders: MutableState<List<OrderHistoryItem>>,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>
) {
    try {
        // With no signed-in user, the function returns without a request and leaves all states
        // untouched.
        val userId = AppPreferences.currentUser?.id ?: return
        val response = RetrofitClient.instance
            .cancelOrder(CancelOrderRequest(userId, order.id))
        // The list is reloaded only on a case-insensitive "success" status. Any other status, and
        // any thrown exception, leaves orders, isLoading and error unchanged.
        if (response.status?.equals("success", ignoreCase = true) == true) {
            // Refresh the orders list
            loadAdminOrders(isLoading, orders, error)
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
