/*
 * Marks an order as received: it sends a completion update to the server, patches the matching
 * order in the in-memory list, records one local income transaction for the sale, then hands the
 * same state holders to loadOrders. OrderCompleteAction wraps this as a suspend lambda, so a
 * coroutine launcher can run it with its own scope. Exceptions are swallowed, and this function
 * never sets isLoading or errorMessage itself, so a failed request gives the caller no signal.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.local.AppDatabase
import com.example.vapestore.data.local.TransactionEntity
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import app.invoice.style.AppPreferences
import kotlin.coroutines.Continuation

/** The confirm-received task the order list launches (PostActionHandler2); the last argument is unused. */
class OrderCompleteAction(
    private val order: OrderHistoryItem,
    private val context: Context,
    private val orders: MutableState<List<OrderHistoryItem>>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateOrderStatus(order, context, orders, isLoading, errorMessage)
}

suspend fun CoroutineScope.updateOrderStatus(
    order: OrderHistoryItem,
    context: Context,
    orders: MutableState<List<OrderHistoryItem>>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    try {
        val api = RetrofitClient.instance
        val response = api.updateOrderForm(
            order.id,
            order.paymentMethod ?: "manual",
            "berhasil",
            status = "completed"
        )

        // Continues when either flag reports success. For example, success false with status
        // "SUCCESS" proceeds, while success false with a null status returns and leaves the list
        // untouched.
        if (!response.success && response.status?.equals("success", ignoreCase = true) != true) {
            return
        }

        // Update orders yang ada sekarang
        orders.value = orders.value.map { existingOrder ->
            if (existingOrder.id == order.id) {
                existingOrder.copy(status = "completed", paymentStatus = "berhasil")
            } else existingOrder
        }

        // Sinkronasi transaksi pendapatan lokal
        val dao = AppDatabase.getDatabase(context).transactionDao()
        // The description doubles as the duplicate key; with no orderNumber and id 42 it becomes
        // "Penjualan - 42".
        val desc = "Penjualan - ${order.orderNumber ?: order.id.toString()}"

        // A failed count reads as 0, so an insert is still attempted.
        val existsCount = try { dao.countIncomeSalesByDescription(desc) } catch (_: Throwable) { 0 }

        if (existsCount > 0) {
            // Sudah ada - lewati
        } else {
            val entity = TransactionEntity(
                id = 0,
                type = "INCOME",
                category = "Penjualan",
                amount = order.totalAmount,
                date = System.currentTimeMillis(),
                description = desc
            )
            try {
                dao.insert(entity)
            } catch (_: Throwable) {
                // abaikan error lokal
            }
        }

        // Muat ulang daftar pesanan
        loadOrders(AppPreferences.currentUser?.id ?: 0, orders, isLoading, errorMessage, context)
    } catch (e: Exception) {
        // abaikan error
    }
}
