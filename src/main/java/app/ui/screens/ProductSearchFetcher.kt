/*
 * Loads the product catalogue for search once the query is long enough, filling the shared list
 * and loading flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.Product
import com.example.vapestore.network.RetrofitClient

class ProductSearchFetcher(
    private val query: MutableState<String>,
    private val products: MutableState<List<Product>>,
    private val loading: MutableState<Boolean>,
) {
    suspend fun fetch() {
        // Queries under two characters are ignored, and a non-empty list is never fetched again.
        if (query.value.length < 2 || products.value.isNotEmpty()) return
        loading.value = true
        try {
            val response = RetrofitClient.instance.getProducts(limit = 1000)
            // Only a success status replaces the list, so any other status keeps the current one.
            if (response.status == "success") products.value = response.data
        } catch (e: Exception) {
            // A failed request leaves the list as it is
        } finally {
            loading.value = false
        }
    }
}
