/*
 * Adds the home screen's grid items to a LazyGridScope in a fixed order. The order is a header
 * built from the selection and sort states, a category row, an optional empty-state item, an
 * optional featured heading and row, a heading item, one cell per grouped product, and a closing
 * item. Grid position follows call order, so moving a call moves the item on screen. The
 * constructor only stores its inputs, each invoke reads them again, and gridState is passed
 * unchanged to every composable that takes it.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavHostController
import com.example.vapestore.data.Product
import com.example.vapestore.data.Promo

/**
 * Implementing Function1<LazyGridScope, Unit> lets an instance stand wherever a LazyGridScope.()
 * -> Unit content lambda is expected.
 */
internal class PromoGridBuilder(
    val items: List<Product>,
    val featuredItems: List<Product>,
    val groupedItems: List<Product>,
    val selectedCategory: MutableState<List<Promo>>,
    val selectedBrand: MutableState<Promo?>,
    val sortState: MutableState<Boolean>,
    val enabled: Boolean,
    val promos: List<QuickCategory>,
    val gridState: NavHostController
) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        // The item lambdas below capture these locals rather than the builder itself.
        val items = this.items
        val featuredItems = this.featuredItems
        val groupedItems = this.groupedItems
        val selectedCategory
                = this.selectedCategory
        val selectedBrand = this.selectedBrand
        val sortState = this.sortState
        val gridState = this.gridState
        val enabled = this.enabled
        val promos = this.promos

        // The header takes its span from f_2 built with 29 rather than from gridSpan, and
        // HomeGridItem receives the three MutableStates before being applied to this item scope.
        gridScope.item(span = androidx.compose.ui.text.f_2<LazyGridItemSpanScope, GridItemSpan>(29)) {
            HomeGridItem(selectedCategory, selectedBrand, sortState)(this)
        }

        gridScope.item(span = gridSpan(ScreenActions(0))) {
            CategoryRow(promos, gridState, enabled)
        }
        // Only the emptiness of items is read here: an empty list adds one extra item, and a
        // non-empty list adds nothing.
        if (items.isEmpty()) {
            gridScope.item(span = gridSpan(ScreenActions(1)), content = gridItemContent(ProductDetailLambdas.cartButtonLambda))
        }

        // The heading item and the featured row are added together, so an empty featuredItems list
        // drops both.
        if (!featuredItems.isEmpty()) {
            gridScope.item(span = gridSpan(ScreenActions(2)), content = gridItemContent(ProductDetailLambdas.thumbnailLambda))
            gridScope.item(span = gridSpan(ScreenActions(3))) {
                HomeItemRowContent(featuredItems, gridState, enabled)(this)
            }
        }

        gridScope.item(
            span = gridSpan(ScreenActions(4)),
            content = gridItemContent(ProductDetailLambdas.ratingLambda)
        )

        // No span is passed, so each grouped product takes the grid's default single cell; a size
        // of 0 adds no cells, and index runs from 0 to size - 1.
        gridScope.items(
            count = groupedItems.size,
            contentType = ContentTypeLambda(groupedItems, 15)
        ) { index ->

            ListItemContent2(groupedItems, gridState, 3)(this, index)

        }

        // This item always comes last, after every grouped cell.
        gridScope.item(
            span = gridSpan(ScreenActions(5)),
            content = gridItemContent(ProductDetailLambdas.shareLambda)
        )

    }
}

/** ScreenActions' span kinds (0 to 5) as a grid item's span; they return GridItemSpan(2) whatever the scope. */
@Suppress("UNCHECKED_CAST")
private fun gridSpan(span: ScreenActions): LazyGridItemSpanScope.() -> GridItemSpan = span as LazyGridItemSpanScope.() -> GridItemSpan

/**
 * A holder's lambda whose body draws a grid item (ProductDetailLambdas' home items) as an item's
 * content, the item scope passed on; like rowContent, since an `as` cast refuses a ComposableLambda.
 */
private fun gridItemContent(lambda: ComposableLambda): @Composable LazyGridItemScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }
