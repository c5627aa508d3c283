/*
 * Starts one coroutine in the caller's scope, using an OrderRefreshCoroutine built from every
 * argument as the launch block. It returns at once and discards the Job, so the work is cancelled
 * only through the scope.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.UserAddress
import com.example.vapestore.network.RefundDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts the screen's background work in the given scope.
 */

fun launchOrderScreen(scope: CoroutineScope, userId: Int?, orders: List<OrderHistoryItem>, context: Context, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>, statusText: MutableState<String?>, addresses: MutableState<List<UserAddress>?>, selectedAddress: MutableState<Int?>, showDialog: MutableState<Boolean>, refundDetail: MutableState<RefundDetail?>, reason: MutableState<String?>, evidenceUri: MutableState<List<String>?>, isSubmitting: MutableState<Boolean>, selectedOrder: MutableState<OrderHistoryItem?>, successMessage: MutableState<String?>) {
    // The MutableState holders are passed by reference, so any value the block assigns to them
    // reaches the composables that read those states.
    scope.launch(block = OrderRefreshCoroutine(userId, orders, context, isLoading, errorMessage, statusText, addresses, selectedAddress, showDialog, refundDetail, reason, evidenceUri, isSubmitting, selectedOrder, successMessage))
}
