package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import kotlinx.coroutines.CoroutineScope

/**
 * Acts as the LazyColumn content lambda, emitting one voucher row per order.
 */
class OrderListContent(val orders: MutableState<List<Any>>, val scope: CoroutineScope, val selectedIndex: Int, val context: Context, val clipboard: ClipboardManager) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Reading the state here subscribes the list, so replacing the list value redraws the
        // rows.
        val currentOrders = this.orders.value
        lazyListScope.items(currentOrders) { order ->
            VoucherItemContent(order, scope, selectedIndex, context, clipboard)
        }
    }
}
