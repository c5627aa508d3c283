package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RefundDetail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine OrderItemAction launches for one order: built with a NavController it cancels the
 * order (cancelOrder), built with a Context second it loads the order's refund detail
 * (loadRefundDetail). The loading flag is the last state in both.
 */
class OrderItemCoroutine private constructor(private val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    constructor(
        order: OrderHistoryItem, navController: NavController, context: Context,
        showCancelDialog: MutableState<Boolean>, isLoading: MutableState<Boolean>, completion: Continuation<*>?
    ) : this({ cancelOrder(navController, order, context, isLoading, showCancelDialog) })

    constructor(
        order: OrderHistoryItem, context: Context, refundDetail: MutableState<RefundDetail?>,
        showDialog: MutableState<Boolean>, isLoading: MutableState<Boolean>, completion: Continuation<*>?
    ) : this({ loadRefundDetail(context, order, refundDetail, showDialog, isLoading) })

    override suspend fun invoke(scope: CoroutineScope) = block()
}
