/*
 * Refreshes the order history as a no-argument callback: invoking it raises the loading flag,
 * launches loadOrders on the given scope with the stored user and states, then clears the flag
 * once that call returns.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderRefreshAction(
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val userId: Int,
    private val historyState: MutableState<List<OrderHistoryItem>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        // The flag is raised before the launch, so it is visible at once.
        loading.value = true
        scope.launch {
            loadOrders(userId, historyState, loadingState, errorState, context)
            loading.value = false
        }
    }
}
