package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The admin orders' reload that their top bar's refresh launches (DeferredResultAction mode 0, the
 * states in the order loadAdminOrders takes them); kind 1 is the only kind called.
 */
class LoadStatesCoroutine(
    private val kind: Int,
    private val isLoading: MutableState<Boolean>,
    private val orders: MutableState<List<OrderHistoryItem>>,
    private val errorMessage: MutableState<String?>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not passed on. The load runs in the launching coroutine, so cancelling that job
     * also stops the reload.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadAdminOrders(isLoading, orders, errorMessage)
}
