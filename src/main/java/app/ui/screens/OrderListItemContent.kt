package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RefundRequestItem
import kotlinx.coroutines.CoroutineScope

// One lazy list row; caseIndex 0 renders a refund request, any other value an order history item
@Suppress("UNCHECKED_CAST")
class OrderListItemContent(
    private val items: List<Any>,
    private val scope: Any,
    private val state: Any,
    private val interaction: MutableState<*>,
    private val dialogState: MutableState<*>,
    private val selectionState: MutableState<*>,
    private val caseIndex: Int
) {
    /**
     * Casts below rely on the constructor arguments matching caseIndex; a mismatch throws
     * ClassCastException at composition.
     */
    @Composable
    operator fun invoke(scope2: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                // For case 0, scope must be a CoroutineScope and state the MutableIntState of the
                // selected tab.
                val item = items[index] as RefundRequestItem
                val coroutineScope = scope as CoroutineScope
                val selectedTab = state as MutableIntState
                RefundRequestCard(
                    item,
                    {
                        // The last argument picks the card action: 0 approves, 1 rejects.
                        RefundActionLambda(
                            coroutineScope, item, selectedTab, interaction, dialogState, selectionState, 0
                        ).invoke()
                    },
                    {
                        RefundActionLambda(
                            coroutineScope, item, selectedTab, interaction, dialogState, selectionState, 1
                        ).invoke()
                    }
                )
            }

            else -> {
                // For other cases, scope must be a NavController and state a PagerState.
                val item = items[index] as OrderHistoryItem
                val navController = scope as NavController
                val pagerState = state as PagerState
                OrderItemCard(
                    item,
                    { openOrderDetail(navController, item, pagerState) },
                    { showOrderDialog(item, interaction, dialogState) },
                    { navigateFromOrder(navController, item, 0) },
                    selectionState.value as Set<Int>,
                    { navigateFromOrder(navController, item, 1) },
                    { navigateFromOrder(navController, item, 2) }
                )
            }
        }
    }
}

/** Opens the order's detail; the detail route reads the order from this entry's saved state. */
private fun openOrderDetail(navController: NavController, order: OrderHistoryItem, pagerState: PagerState) {
    navController.currentBackStackEntry?.savedStateHandle?.set("order", order)
    navController.currentBackStackEntry?.savedStateHandle?.set("source_tab", pagerState.currentPage)
    navController.navigate("order_detail")
}

/** Opens the review dialog of the order list for this order. */
private fun showOrderDialog(order: OrderHistoryItem, selectedOrder: MutableState<*>, showDialog: MutableState<*>) {
    (selectedOrder as MutableState<OrderHistoryItem?>).value = order
    (showDialog as MutableState<Boolean>).value = true
}

/**
 * The order card's other buttons: 0 buys again (the first product's page), 1 and 2 open the
 * order's return request (refund_review, which reads the order from its own saved state).
 */
private fun navigateFromOrder(navController: NavController, order: OrderHistoryItem, kind: Int) {
    if (kind == 0) {
        order.items?.firstOrNull()?.let { navController.navigate("detail/${it.productId}") }
    } else {
        navController.navigate("refund_review/${order.id}")
        navController.currentBackStackEntry?.savedStateHandle?.set("order", order)
    }
}
