/*
 * Builds the checkout's order request from its states and awaits the API. On a success that
 * carries data, it empties the stored cart off the main thread before publishing the created order
 * and the submitted flag. Both kinds of failure, a rejected response or a thrown exception, set
 * message and show a toast. variantMap is shared with SubmitCartItemsAction and turns a line's
 * stored variant text into the map each order item carries.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat.CartController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.network.CreateOrderData
import com.example.vapestore.network.CreateOrderItem
import com.example.vapestore.network.CreateOrderRequest
import com.example.vapestore.network.RetrofitClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the checkout's cart lines and address to the server as a new order. On success it empties
 * the local cart, keeps the created order and shows the success state; loading ends either way.
 */
class SubmitOrderCoroutine(
    private val items: List<CartItem>,
    private val context: Context,
    private val repository: CartController,
    private val loading: MutableState<Boolean>,
    private val name: MutableState<String>,
    private val phone: MutableState<String>,
    private val address: MutableState<String>,
    private val city: MutableState<String>,
    private val postcode: MutableState<String>,
    private val province: MutableState<String>,
    private val addressId: MutableState<Int>,
    private val paymentMethod: MutableState<String?>,
    private val submitted: MutableState<Boolean>,
    private val createdOrder: MutableState<CreateOrderData?>,
    private val message: MutableState<String?>,
    private val shippingAddress: MutableState<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * This block never sets loading to true; it only returns it to false in finally.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null payment method is sent as an empty string, and the address id is sent exactly
            // as the state holds it.
            val request = CreateOrderRequest(
                userId = AppPreferences.currentUser?.id ?: 0,
                items = items.map { CreateOrderItem(it.productId, it.quantity, variantMap(it.variantSelection)) },
                shippingAddress = shippingAddress.value,
                paymentMethod = paymentMethod.value ?: "",
                addressId = addressId.value,
                recipientName = name.value,
                phone = phone.value,
                addressLine = address.value,
                city = city.value,
                province = province.value,
                postalCode = postcode.value
            )
            val response = RetrofitClient.instance.createOrder(request)
            // A success status that arrives without data is handled as a failure and shows the
            // server's message.
            if (response.status == "success" && response.data != null) {
                // The cart is cleared on the IO dispatcher, and withContext resumes here only
                // afterwards. The order and the flag are therefore set only once the cart is
                // empty.
                withContext(Dispatchers.IO) { repository.cartRepository.clear() }
                createdOrder.value = response.data
                submitted.value = true
            } else {
                message.value = response.message
                Toast.makeText(context, "Gagal membuat pesanan: ${response.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            message.value = e.message
            Toast.makeText(context, "Gagal membuat pesanan: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            loading.value = false
        }
    }
}

/** A cart line's variant JSON as the order's variant map; text that is no JSON object sends none. */
internal fun variantMap(selection: String?): Map<String, String>? = try {
    // Gson returns null for null or empty input, so a line with no selection sends no variants.
    // Text such as {"color":"red"} becomes a map of color to red.
    Gson().fromJson<Map<String, String>>(selection, object : TypeToken<Map<String, String>>() {}.type)
} catch (e: Exception) {
    // Malformed text, or JSON that is an array or a scalar, makes Gson throw, and the result lands
    // here as null.
    null
}
