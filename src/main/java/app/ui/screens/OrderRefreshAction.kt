package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.StampReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderRefreshAction(
    private val scope: CoroutineScope,
    private val loading: MutableState<Boolean>,
    private val rating: Int,
    private val historyState: MutableState<List<OrderHistoryItem>>,
    private val stampsState: MutableState<List<StampReward>>,
    private val errorState: MutableState<String?>,
    private val context: Context,
) : Function0<Unit> {
    override fun invoke() {
        loading.value = true
        scope.launch {
            loadOrders(rating, historyState, stampsState, errorState, context)
            loading.value = false
        }
    }
}
