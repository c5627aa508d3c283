/*
 * Fills a search dropdown with up to five text suggestions that match the current query, then up
 * to five product rows. Tapping a suggestion copies it into the query. Tapping a product clears
 * the query and suggestions, closes the menu, saves the product name to search history and
 * navigates to the product's detail route. The three MutableState arguments belong to the caller,
 * so every write here makes the caller recompose.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.example.vapestore.data.Product
import app.invoice.style.AppPreferences

/**
 * Helper untuk DropdownMenu Content
 */
@Composable
internal fun DropdownMenuContent2(
    products: List<Product>,
    searchQuery: MutableState<String>,
    filteredSuggestions: MutableState<List<String>>,
    context: Context,
    navController: NavController,
    expanded: MutableState<Boolean>
) {
    // The query is applied again to the stored suggestions. A blank query keeps the first five as
    // they are; the query "ice" keeps only entries that contain "ice" in any case, then takes the
    // first five.
    filteredSuggestions.value.filter {
        searchQuery.value.isBlank() ||
                it.contains(searchQuery.value, ignoreCase = true)
    }.take(5).forEach { suggestion ->
        DropdownMenuItem(
            text = {
                Text(
                    text = suggestion,
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            onClick = remember(suggestion) {
                {
                    // Only the query changes here, so the menu stays open and the suggestions are
                    // filtered again on the next recomposition.
                    searchQuery.value = suggestion
                }
            }
        )
    }
    // The divider appears only when the query is non-blank and there is at least one product.
    if (!searchQuery.value.isBlank() && products.isNotEmpty()) {
        androidx.compose.material3.Divider()
    }
    // Products are not filtered against the query here; the first five are shown in the order
    // given.
    products.take(5).forEach { product ->
        DropdownMenuItem(
            text = {
                val extraLabel = product.category?.takeIf { it.isNotBlank() }?.let { " • $it" }.orEmpty()
                Text(
                    text = buildString {
                        // For name "A", brand "B" and category "C" the label is "A - B • C"; a
                        // null or blank brand or category drops its part.
                        append(product.name)
                        if (!product.brand.isNullOrBlank()) append(" - ${product.brand}")
                        append(extraLabel)
                    },
                    style = MaterialTheme.typography.bodyMedium
                )
            },
            onClick = remember(context, navController, product) {
                {
                    // The product name is read from the captured product, so clearing the query
                    // first does not change what goes into history.
                    searchQuery.value = ""
                    filteredSuggestions.value = emptyList()
                    expanded.value = false
                    AppPreferences.addSearchHistory(context, product.name)
                    // A null id gives the route "detail/" with an empty argument.
                    navController.navigate("detail/${product.id}")
                }
            }
        )
    }
}
