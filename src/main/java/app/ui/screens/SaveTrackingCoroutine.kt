/*
 * Sends the tracking number through the order update call; on success it flags the prior screen
 * for refresh, closes the dialog and pops back. The saving flag is cleared on every path.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient

/** Marks the order as shipped ("dikirim") with the entered tracking number, then asks the previous screen to refresh and goes back. */
internal suspend fun SaveTrackingCoroutine(
    orderItem: OrderHistoryItem,
    host: NavController,
    context: Context,
    resiState: MutableState<String>,
    statusState: MutableState<String>,
    showDialogState: MutableState<Boolean>,
    savingState: MutableState<Boolean>
) {
    try {
            val api = RetrofitClient.instance
            // paymentMethod falls back to "manual" when the order has none, and a blank status is
            // sent as null rather than as an empty string.
            val res = api.updateOrderForm(
                orderId = orderItem.id,
                paymentMethod = orderItem.paymentMethod ?: "manual",
                deliveryStatus = "dikirim",
                trackingNumber = resiState.value,
                status = statusState.value.ifBlank { null }
            )
            // Either the success flag or a status of "success" in any letter case counts; any
            // other response keeps the dialog open and shows no message.
            if (res.success || res.status.equals("success", true)) {
                // The flag is set before popping so the previous entry can read it once it is back
                // on top; with no previous entry nothing is set.
                host.previousBackStackEntry?.savedStateHandle?.set("refresh_orders", true)
                Toast.makeText(context, "Resi berhasil disimpan", Toast.LENGTH_SHORT).show()
                showDialogState.value = false
                host.popBackStack()
            }
        } catch (e: Exception) { e.printStackTrace() } finally {
    // Runs after success, failure or a caught exception, so the saving indicator is switched off
    // in each case.
    savingState.value = false
    }
}
