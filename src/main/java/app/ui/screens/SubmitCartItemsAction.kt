/*
 * Collects the form states and cart lines into one order request and awaits the API. It reports
 * through three shared states. loading spans the whole call, success is set only after both the
 * lines and the stored cart are emptied, and error takes either the server's message or the
 * exception's.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.local.AppDatabase
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.network.CreateOrderItem
import com.example.vapestore.network.CreateOrderRequest
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the given cart lines as one order for the address with the given id, then empties the
 * lines and the local cart and flags success; a failure goes to the error state as a message.
 */
class SubmitCartItemsAction(
    private val context: Context,
    private val items: SnapshotStateList<CartItem>,
    private val addressId: Int?,
    private val navController: NavController,
    private val name: MutableState<String>,
    private val address: MutableState<String>,
    private val phone: MutableState<String>,
    private val city: MutableState<String>,
    private val province: MutableState<String>,
    private val postalCode: MutableState<String>,
    private val shippingAddress: MutableState<String>,
    private val paymentMethod: MutableState<String>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val success: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the request and reset in finally, so every path, including a thrown
        // exception, ends with loading false.
        loading.value = true
        try {
            // With no signed-in user the id sent is 0, and a null address id is also sent as 0.
            // Each line's variant text goes through variantMap.
            val response = RetrofitClient.instance.createOrder(
                CreateOrderRequest(
                    userId = AppPreferences.currentUser?.id ?: 0,
                    items = items.map { CreateOrderItem(it.productId, it.quantity, variantMap(it.variantSelection)) },
                    shippingAddress = shippingAddress.value,
                    paymentMethod = paymentMethod.value,
                    addressId = addressId ?: 0,
                    recipientName = name.value,
                    phone = phone.value,
                    addressLine = address.value,
                    city = city.value,
                    province = province.value,
                    postalCode = postalCode.value
                )
            )
            // Only the exact status text "success" counts. Any other status, null included, takes
            // the error branch.
            if (response.status == "success") {
                items.clear()
                AppDatabase.getDatabase(context).cartDao().clearCart()
                success.value = true
            } else {
                // This branch shows no toast; the server's message, which may be null, is the only
                // report.
                error.value = response.message
            }
        } catch (e: Exception) {
            error.value = e.message
            // A thrown exception sets the error state and also shows a short toast.
            Toast.makeText(context, "Gagal membuat pesanan: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            loading.value = false
        }
    }
}
