/*
 * Emits one lazy-list row per order history item and hands each row's index, along with the shared
 * pager, loading, error and selection states, to OrderListItemContent.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem

fun LazyListScope.ProductPagerContent(
    items: List<OrderHistoryItem>,
    navigator: NavController,
    pagerState: PagerState,
    isLoading: MutableState<*>,
    errorMessage: MutableState<*>,
    selectedIndex: MutableState<*>
) {
    // A null key ties each row to its position, and an empty list emits no rows.
    items(
        items.size,
        null,
        ContentTypeLambda(items, 19),
    ) { index ->
        OrderListItemContent(items, navigator, pagerState, isLoading, errorMessage, selectedIndex, 1).invoke(this, index)
    }
}
