package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.UserAddress
import com.example.vapestore.network.RefundDetail
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine launchOrderScreen launches: the order screen's start-up load with the loads of
 * OrderActionLambda.kt over the states they take. The signed-in user's addresses (with the default
 * one selected) come first; then, when an order is selected, its refund detail, which opens the
 * refund dialog. No file says what the other states it is handed (the order list, status text,
 * reason, evidence, submitting flag, success message) receive, so it leaves them as they are.
 */
class OrderRefreshCoroutine(
    private val userId: Int?,
    orders: List<OrderHistoryItem>,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    statusText: MutableState<String?>,
    private val addresses: MutableState<List<UserAddress>?>,
    private val selectedAddress: MutableState<Int?>,
    private val showDialog: MutableState<Boolean>,
    private val refundDetail: MutableState<RefundDetail?>,
    reason: MutableState<String?>,
    evidenceUri: MutableState<List<String>?>,
    isSubmitting: MutableState<Boolean>,
    private val selectedOrder: MutableState<OrderHistoryItem?>,
    successMessage: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a user id no address request is made (loadAddresses skips a null user).
        loadAddresses(if (userId != null) AppPreferences.currentUser else null, isLoading, errorMessage, addresses, selectedAddress)
        val order = selectedOrder.value
        if (order != null) {
            loadRefundDetail(context, order, refundDetail, showDialog, isLoading)
        }
    }
}
