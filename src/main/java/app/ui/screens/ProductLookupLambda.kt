package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController
import com.example.vapestore.data.Product
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Opens the detail page of the product matching the given name, or the product list otherwise.
suspend fun productLookup(
    navigator: NavController,
    context: Context,
    productName: String
) {
    try {
        // Up to 1000 products are fetched and searched locally; a product beyond that limit falls
        // through to the list page.
        val response = RetrofitClient.instance.getProducts(limit = 1000)
        // The first product whose name matches wins when several match.
        val firstOrNull = response.data.firstOrNull { product: Product -> product.name.equals(productName, ignoreCase = true) }
        if (firstOrNull != null) {
            navigator.navigate("detail/" + firstOrNull.id)
        } else {
            Toast.makeText(context, "Produk tidak ditemukan, membuka daftar produk", Toast.LENGTH_SHORT).show()
            navigator.navigate("all_products")
        }
    } catch (e2: Exception) {
        Toast.makeText(context, "Gagal membuka: " + e2.message, Toast.LENGTH_SHORT).show()
    }
}

/** The coroutine the search history's tap launches: runs [productLookup] for one query. */
class ProductLookupLambda(
    private val navigator: NavController,
    private val context: Context,
    private val productName: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = productLookup(navigator, context, productName)
}
