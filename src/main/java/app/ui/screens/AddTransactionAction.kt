package app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RefundRequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The refund requests' refresh (their top bar's action, TopBarActionsLambda variant 1): the
 * requests of the tab shown, loaded again. Kind 1 is the only kind called.
 */
class AddTransactionAction(
    private val scope: CoroutineScope,
    private val selectedTab: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val requests: MutableState<List<RefundRequestItem>>,
    private val error: MutableState<String?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The screen's tabs, in its order; the lowercased label is the status sent.
        val tabs = listOf("Pending", "Approved", "Rejected", "Cancelled", "Semua")
        // The tab is read when the action runs. Tab 1 sends "approved", tab 4 "semua"; an index
        // above 4 throws.
        scope.launch { fetchRefundRequests(isLoading, requests, error, tabs[selectedTab.intValue].lowercase()) }
    }
}
