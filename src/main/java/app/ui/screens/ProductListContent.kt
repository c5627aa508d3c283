package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.components.ProductItem
import com.example.vapestore.data.Product
import kotlinx.coroutines.CoroutineScope

/**
 * The product list's grid of product cards (two columns); a tap opens the product. With no
 * products it shows the empty message.
 */
@Composable
fun ProductListContent(
    modifier: Modifier,
    products: List<Product>,
    currentCategory: String?,
    currentSubFilter: String?,
    searchKeyword: String,
    listState: LazyGridState,
    navController: NavController,
    isScrolling: Boolean,
    coroutineScope: CoroutineScope,
    showScrollToTop: Boolean,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (products.isEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) { EmptyProductsItem() }
        }
        items(products) { product ->
            @Suppress("UNCHECKED_CAST")
            ProductItem(product, ProductDetailClickAction(navController, product, 2) as () -> Unit, null, false)
        }
    }
}
