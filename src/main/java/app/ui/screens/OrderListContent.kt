/*
 * Fills a lazy list with one row per voucher, each row drawn by VoucherItemContent.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import com.example.vapestore.network.VoucherItem
import kotlinx.coroutines.CoroutineScope

class OrderListContent(val orders: MutableState<List<Any>>, val scope: CoroutineScope, val selectedIndex: Int, val context: Context, val clipboard: ClipboardManager) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read when the lazy list runs this function, and its elements are treated as
        // VoucherItem through an unchecked cast. The item count is the list's size, so an empty
        // list shows no rows.
        val currentOrders = this.orders.value
        @Suppress("UNCHECKED_CAST")
        lazyListScope.items(currentOrders.size, itemContent = VoucherItemContent(currentOrders as List<VoucherItem>, scope, selectedIndex, context, clipboard) as @Composable LazyItemScope.(Int) -> Unit)
    }
}
