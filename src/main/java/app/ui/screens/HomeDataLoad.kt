package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.Product
import com.example.vapestore.data.Promo
import com.example.vapestore.network.RetrofitClient
import com.simplevapestore.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads what the home grid shows: the shop's categories as quick categories, the promos and the
 * products; a failed call leaves its message in errorMessage (the home then shows it). Both
 * flags go down at the end. LoadingFlagAction hands the states over.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadHomeData(
    isLoading: MutableState<*>,
    errorMessage: MutableState<*>,
    products: MutableState<*>,
    categories: MutableState<*>,
    promos: MutableState<*>,
    isRefreshing: MutableState<*>
) {
    // The calls run one after another. A throw in one skips the rest, so later lists keep their
    // old values.
    try {
        (promos as MutableState<List<Promo>>).value = RetrofitClient.instance.getPromos().data
        (categories as MutableState<List<QuickCategory>>).value =
            RetrofitClient.instance.getCategories().data.map { QuickCategory(it.name, R.drawable.logok) }
        val response = RetrofitClient.instance.getProducts()
        // Products are replaced only when the status is exactly "success", case-sensitive. Any
        // other status keeps the old list and still clears the error below.
        if (response.status == "success") (products as MutableState<List<Product>>).value = response.data
        (errorMessage as MutableState<String?>).value = null
    } catch (e: Exception) {
        // A null exception message falls back to the fixed text, so the home always has an error
        // to show.
        e.printStackTrace()
        (errorMessage as MutableState<String?>).value = e.message ?: "Gagal memuat data"
    } finally {
        (isLoading as MutableState<Boolean>).value = false
        (isRefreshing as MutableState<Boolean>).value = false
    }
}

/** The home's pull-to-refresh: raises the refreshing flag and loads the home again (LoadingFlagAction's mode 1). */
fun ApplyFilterAction(
    scope: CoroutineScope,
    isRefreshing: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    products: MutableState<List<Product>>,
    categories: MutableState<List<QuickCategory>>,
    promos: MutableState<List<Promo>>
): () -> Unit = {
    scope.launch { LoadingFlagAction(1, isRefreshing, isLoading, errorMessage, products, categories, promos)() }
}
