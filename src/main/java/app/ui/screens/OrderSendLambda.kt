package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The send ProfileActions' order branch launches from the admin order card once the tracking
 * number and the courier are filled in: the order goes out as shipped ("dikirim") with both, then
 * the dialog closes and the card's callback runs. Loading is cleared on every path.
 */
class OrderSendLambda(
    private val order: OrderHistoryItem,
    private val onSent: () -> Unit,
    private val context: Context,
    private val resiState: MutableState<*>,
    private val courierState: MutableState<*>,
    private val dialogState: MutableState<*>,
    private val loadingState: MutableState<*>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val res = RetrofitClient.instance.updateOrderForm(
                orderId = order.id,
                paymentMethod = order.paymentMethod ?: "manual",
                deliveryStatus = "dikirim",
                trackingNumber = resiState.value as String,
                courier = courierState.value as String
            )
            if (res.success || res.status.equals("success", true)) {
                Toast.makeText(context, "Resi berhasil disimpan", Toast.LENGTH_SHORT).show()
                (dialogState as MutableState<Boolean>).value = false
                onSent()
            } else {
                Toast.makeText(context, "Gagal: ${res.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            (loadingState as MutableState<Boolean>).value = false
        }
    }
}
