/*
 * Requests products with a limit of ten and publishes a random six of them into a Compose state,
 * clearing the loading flag whatever the outcome.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.Product
import com.example.vapestore.network.RetrofitClient

class FetchFeaturedProductsTask(
    private val productsState: MutableState<List<Product>>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            val response = RetrofitClient.instance.getProducts(limit = 10)
            if (response.status == "success") {
                // take(6) keeps every item when fewer than six arrive.
                productsState.value = response.data.shuffled().take(6)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loadingState.value = false
        }
    }
}
