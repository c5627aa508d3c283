package app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OrderStatusLabelLambda(
    private val kind: Int,
    private val statusState: MutableIntState,
    private val approvalState: MutableState<*>,
    private val remarksState: MutableState<*>,
    private val updatedState: MutableState<*>
) {
    /**
     * This suspends until fetchRefundRequests returns, so callers wait for the reload to finish.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val state = statusState.intValue
        // Tab index to status filter; any other index passes null.
        val status = when (state) {
            0 -> "pending"
            1 -> "approved"
            2 -> "rejected"
            3 -> "cancelled"
            else -> null
        }
        // The three state holders are passed on for fetchRefundRequests to fill in.
        fetchRefundRequests(
            approvalState as MutableState<Boolean>,
            remarksState as MutableState<List<com.example.vapestore.network.RefundRequestItem>>,
            updatedState as MutableState<String?>,
            status
        )
    }
}
