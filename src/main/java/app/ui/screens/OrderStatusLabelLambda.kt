package app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private class OrderStatusLabelLambda(
    private val kind: Int,
    private val statusState: MutableIntState,
    private val approvalState: MutableState<Any?>,
    private val remarksState: MutableState<Any?>,
    private val updatedState: MutableState<Any?>
) {
    /**
     * This suspends until loadOrders returns, so callers wait for the reload to finish.
     */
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
        // The three state holders are passed on for loadOrders to fill in.
        loadOrders(approvalState, remarksState, updatedState, status)
    }
}
