/*
 * Sends an admin's approve or reject decision for one refund request, then reloads the refund list
 * for the tab being shown. Callers must launch it in a coroutine because it is a suspend function
 * that takes a CoroutineScope. Results reach the UI only through the shared loading, list and
 * error state.
 */
package app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.network.HandleRefundRequest
import com.example.vapestore.network.RefundRequestItem
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.IgnoreCaseMatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RefundDecisionAction(
    private val refundRequest: RefundRequestItem,
    private val selectedTab: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val requests: MutableState<List<RefundRequestItem>>,
    private val error: MutableState<String?>,
    private val decision: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only 0 approves, and any other value sends reject, so 1 and 2 both reject.
        val action = if (decision == 0) "approve" else "reject"
        try {
            val user = AppPreferences.currentUser
            val apiService = RetrofitClient.instance
            val request = HandleRefundRequest(
                adminId = user?.id,
                refundId = refundRequest.id,
                action = action
            )
            val response = apiService.handleRefundRequest(request)
            // Either the boolean flag or the status string matched against "success" counts as
            // success, with a null status tested as empty. A failed response without an exception
            // leaves every state unchanged.
            if (response.success || IgnoreCaseMatcher("success", 0)(response.status.orEmpty())) {
                // Tab 1 reloads with "approved", and any tab index outside 0 to 2 passes a null
                // status.
                val status: String? = when (selectedTab.intValue) {
                    0 -> "pending"
                    1 -> "approved"
                    2 -> "rejected"
                    else -> null
                }
                fetchRefundRequests(isLoading, requests, error, status)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working, since the generic catch would otherwise
            // swallow it and show an error.
            throw e
        } catch (e: Exception) {
            // Failures show as the refunds screen's error message
            error.value = e.message ?: "Failed to $action refund request"
        }
    }
}
