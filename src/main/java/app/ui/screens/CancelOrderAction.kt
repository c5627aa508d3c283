package app.ui.screens

import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.CancelOrderRequest
import com.example.vapestore.network.RetrofitClient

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
            loadOrders(orders, isLoading, error)
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
