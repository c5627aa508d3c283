/*
 * Gathers every piece of order-history screen state into one object and exposes it as a Scaffold
 * content lambda. The lambda lays out a HorizontalPager padded by the Scaffold's insets. Each page
 * is rendered by an OrderHistoryPagerContent built from the same state objects, then invoked with
 * the pager scope and page index. All pages therefore read and write one shared orders list, plus
 * the loading, error, dialog and reviewed-id state.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem

@OptIn(ExperimentalMaterial3Api::class)
class OrderHistoryPageContent(val tabIndex: Int, val context: Context, val pagerState: PagerState, val refreshState: PullToRefreshState, val ordersState: MutableState<List<OrderHistoryItem>>, val refreshingState: MutableState<Boolean>, val loadingState: MutableState<Boolean>, val errorState: MutableState<String?>, val selectedOrderState: MutableState<OrderHistoryItem?>, val showDialogState: MutableState<Boolean>, val reviewedIdsState: MutableState<Set<Int>>, val scope: CoroutineScope, val navController: NavController) {
    /**
     * The page index from the pager is the only per-page input; tabIndex is the same for every
     * page.
     */
    val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        HorizontalPager(state = this.pagerState, modifier = Modifier.padding(paddingValues).fillMaxSize()) { page ->
            OrderHistoryPagerContent(tabIndex, context, pagerState, refreshState, ordersState, refreshingState, loadingState, errorState, selectedOrderState, showDialogState, reviewedIdsState, scope, navController).invoke(this, page)
        }
    }
}
