/*
 * Marks an admin order as paid by sending an update to the server, then, on a success reply,
 * patching the matching order in the shared list and reloading the admin orders.
 * MarkOrderPaidAction wraps the call as a suspend function of CoroutineScope so it can be
 * launched, passing its four captured values straight through.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The mark-paid task the admin order list launches (OrderHistoryActions); the last argument is unused. */
class MarkOrderPaidAction(
    private val item: OrderHistoryItem,
    private val orders: MutableState<List<OrderHistoryItem>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markOrderPaid(item, orders, loadingState, errorState)
}

suspend fun markOrderPaid(
    item: OrderHistoryItem,
    orders: MutableState<List<OrderHistoryItem>>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    try {
        val api = RetrofitClient.instance
        // Sends status "disiapkan" and paymentStatus "paid", with "manual" as the payment method
        // when the order has none.
        val resp = api.updateOrderForm(
            orderId = item.id,
            paymentMethod = item.paymentMethod ?: "manual",
            status = "disiapkan",
            paymentStatus = "paid"
        )
        // Either signal counts as success; for example, success = null with status "SUCCESS" still
        // passes, while any other reply leaves the list untouched.
        val success = resp.success == true || resp.status?.equals("success", ignoreCase = true) == true
        if (success) {
            // Only entries with the same id are replaced by an updated copy, and list order is
            // kept.
            val list = orders.value.map {
                if (it.id == item.id) {
                    it.copy(
                        paymentStatus = "paid",
                        orderStatus = "disiapkan"
                    )
                } else it
            }
            // Assigning the new list shows the paid state at once, before the reload returns.
            orders.value = list
            // Reload the orders from the server after the local update
            loadAdminOrders(loadingState, orders, errorState)
        }
    } catch (e: Exception) {
        // Failures are ignored; the order list stays as it was
    }
}
