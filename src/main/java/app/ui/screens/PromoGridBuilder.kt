package app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class PromoGridBuilder(
    val items: List<Any?>,
    val featuredItems: List<Any?>,
    val groupedItems: List<Any?>,
    val selectedCategory: MutableState<Any?>,
    val selectedBrand: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val enabled: Boolean,
    val promos: List<Any?>,
    val gridState: NavHostController
) : Function1<LazyGridScope, Unit> {
    /**
     * Fields are copied to locals so each item lambda captures them directly. Grid items appear in
     * call order: HomeGridItem, CategoryRow, the item added only when items is empty, the featured
     * pair, then the grouped rows before the final item.
     */
    override fun invoke(gridScope: LazyGridScope) {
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

        gridScope.item(span = androidx.compose.ui.text.f_2(29)) {
            HomeGridItem(selectedCategory, selectedBrand, sortState)
        }

        gridScope.item(span = ScreenActions(0)) {
            CategoryRow(promos, gridState, enabled)
        }
        if (items.isEmpty()) {
            gridScope.item(span = ScreenActions(1), content = ProductDetailLambdas.cartButtonLambda)
        }

        // Both featured items are added together, so the first is never shown without the
        // HomeItemRowContent row.
        if (!featuredItems.isEmpty()) {
            gridScope.item(span = ScreenActions(2), content = ProductDetailLambdas.thumbnailLambda)
            gridScope.item(span = ScreenActions(3)) {
                HomeItemRowContent(featuredItems, gridState, enabled)
            }
        }

        gridScope.item(
            span = ScreenActions(4),
            content = ProductDetailLambdas.ratingLambda
        )

        // If groupedItems is empty, no rows are added, but the items before and after still are.
        gridScope.items(
            count = groupedItems.size,
            contentType = ContentTypeLambda(groupedItems, 15)
        ) {

            ListItemContent2(groupedItems, gridState, 3)

        }

        gridScope.item(
            span = ScreenActions(5),
            content = ProductDetailLambdas.shareLambda
        )

    }
}
