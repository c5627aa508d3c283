package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.components.ProductItem
import com.example.vapestore.data.Product
import kotlinx.coroutines.CoroutineScope

/**
 * The product list's grid of product cards (two columns); a tap opens the product. With no
 * products it shows the empty message; away from the top, a button scrolls back up.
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
    // The Box stacks the scroll button over the grid. The grid fills the Box, and the button
    // aligns to a corner of it.
    Box(modifier.fillMaxSize()) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // With no products, one item spans both columns (maxLineSpan), so the empty message gets
        // the full width instead of half a row. items(products) then adds nothing.
        if (products.isEmpty()) {
            item(span = { GridItemSpan(maxLineSpan) }) { EmptyProductsItem() }
        }
        // Each card opens its product through ProductDetailClickAction with kind 2. The cast to ()
        // -> Unit is unchecked, so that class has to implement a no-argument function.
        items(products) { product ->
            @Suppress("UNCHECKED_CAST")
            ProductItem(product, ProductDetailClickAction(navController, product, 2) as () -> Unit, null, false)
        }
    }
    // While the grid is away from its top, the scroll button (ScrollToTopFabContent, the product
    // list's, trace ProductListScreen.kt:434) sits at its bottom left, clear of the filter button.
    AnimatedVisibility(visible = showScrollToTop, modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
        // The remembered flag lives inside AnimatedVisibility. It is dropped when the button
        // finishes hiding and starts again at false the next time the button appears.
        ScrollToTopFabContent(coroutineScope, listState, products, remember { mutableStateOf(false) })
    }
    }
}
