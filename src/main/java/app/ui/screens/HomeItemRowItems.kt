package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import com.example.vapestore.data.Product

/** Items of the home screen's featured-products row: one product card per entry. */
class HomeItemRowItems(
    private val items: List<Any>,
    private val navController: NavHostController,
    private val compact: Boolean
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            ProductItemContent(index, items as List<Product>, compact, navController)
        }
    }
}
