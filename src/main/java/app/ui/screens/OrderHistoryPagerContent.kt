/*
 * Supplies the page body for an order-history pager. For each page index it filters the shared
 * order list into a status bucket, sorts it and renders it inside a pull-to-refresh container. The
 * filtered list is remembered per list and page index. The refresh action is remembered per view
 * model, tab index and context. The same mutable states are handed to both OrderRefreshAction and
 * OrderHistoryContent2, so a refresh updates what the content shows.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class OrderHistoryPagerContent(
    val tabIndex: Int,
    val context: Context,
    val pagerState: PagerState,
    val pullToRefreshState: PullToRefreshState,
    val orders: MutableState<List<OrderHistoryItem>>,
    val isRefreshing: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val selectedOrder: MutableState<OrderHistoryItem?>,
    val showReviewDialog: MutableState<Boolean>,
    val reviewedIds: MutableState<Set<Int>>,
    val viewModel: CoroutineScope,
    val navController: NavController
) {
    @Composable
    fun invoke(scope: PagerScope, pageIndex: Int) {
        val allOrders by orders
        // Orders of this pager page, grouped by the page's status
        val pageOrders = remember(allOrders, pageIndex) {
            // Empty input returns at once, without filtering or sorting.
            if (allOrders.isEmpty()) emptyList<OrderHistoryItem>()
            else {
                val filtered = when (pageIndex) {
                    0 -> allOrders
                    1 -> allOrders.filter { item ->
                        val s = item.status.lower()
                        // Page 1 checks only status, so an order with status "pending" appears
                        // here whatever its deliveryStatus says.
                        s == "pending" || s == "unpaid" || s == "menunggu pembayaran"
                    }
                    // Page 2 needs a paid or processing marker in either field and excludes
                    // anything shipped, finished or awaiting payment; status "paid" with
                    // deliveryStatus "dikirim" goes to page 3 instead.
                    2 -> allOrders.filter { item ->
                        val s = item.status.lower()
                        val ds = item.deliveryStatus.lower()
                        val isFinished = s == "completed" || s == "selesai" || s == "finish" || s == "done" || s == "berhasil" ||
                                       ds == "completed" || ds == "selesai" || ds == "finish" || ds == "done" || ds == "berhasil"
                        val isPending = s == "pending" || s == "unpaid" || s == "menunggu pembayaran"
                        (s == "paid" || s == "processing" || ds == "processing" || ds == "disiapkan") &&
                                s != "shipped" && ds != "shipped" && ds != "dikirim" &&
                                !isFinished && !isPending
                    }
                    // Page 3 takes shipped orders that are not yet finished; status "shipped" with
                    // deliveryStatus "selesai" lands on page 4 instead.
                    3 -> allOrders.filter { item ->
                        val s = item.status.lower()
                        val ds = item.deliveryStatus.lower()
                        val isFinished = s == "completed" || s == "selesai" || s == "finish" || s == "done" || s == "berhasil" || 
                                         ds == "completed" || ds == "selesai" || ds == "finish" || ds == "done" || ds == "berhasil"
                        (s == "shipped" || ds == "shipped" || ds == "dikirim") && !isFinished
                    }
                    // A finished marker in either field qualifies an order unless either field is
                    // cancelled; status "completed" with deliveryStatus "failed" appears only on
                    // page 5.
                    4 -> allOrders.filter { item ->
                        val s = item.status.lower()
                        val ds = item.deliveryStatus.lower()
                        val isCancelled = s == "cancelled" || s == "failed" || s == "dibatalkan" || s == "batal" || 
                                          ds == "cancelled" || ds == "failed" || ds == "dibatalkan" || ds == "batal"
                        (s == "completed" || s == "selesai" || s == "finish" || s == "done" || s == "berhasil" || 
                         ds == "completed" || ds == "selesai" || ds == "finish" || ds == "done" || ds == "berhasil") && !isCancelled
                    }
                    5 -> allOrders.filter { item ->
                        val s = item.status.lower()
                        val ds = item.deliveryStatus.lower()
                        val isCancelled = s == "cancelled" || s == "failed" || s == "dibatalkan" || s == "batal" ||
                                          ds == "cancelled" || ds == "failed" || ds == "dibatalkan" || ds == "batal"
                        val isPending = s == "pending" || s == "unpaid" || s == "menunggu pembayaran"
                        // Cancelled orders whose status still awaits payment stay on page 1;
                        // status "unpaid" with deliveryStatus "batal" is left out here.
                        !isPending && isCancelled
                    }
                    else -> allOrders
                }
                
                // Sort the filtered orders
                filtered.sortedWith(app.ui.screens.OrderSorter(3))
            }
        }
        // Reading the delegate subscribes this composable to refresh changes, so the indicator
        // follows isRefreshing.
        val isRefreshingState by isRefreshing
        // The state holders are not keys, so the remembered action keeps the MutableState
        // instances it first received until a key changes.
        val onRefresh = remember(viewModel, tabIndex, context) {
            OrderRefreshAction(viewModel, isRefreshing, tabIndex, orders, isLoading, errorMessage, context)
        }
        PullToRefreshBox(
            isRefreshing = isRefreshingState,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState
        ) {
            OrderHistoryContent2(
                pageOrders,
                navController,
                pagerState,
                isLoading,
                errorMessage,
                viewModel,
                tabIndex,
                context,
                orders,
                selectedOrder,
                showReviewDialog,
                reviewedIds
            )
        }
    }
}

/**
 * Null-safe lowercasing with the root locale: null becomes an empty string that matches no label,
 * so an order with both fields null shows only on page 0.
 */
fun String?.lower(): String = this?.lowercase() ?: ""
