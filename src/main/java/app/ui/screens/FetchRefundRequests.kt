/*
 * Loads up to 100 refund requests for the given status, which may be null, and raises the loading
 * flag around the call. A reply counts as success if success is true or status equals "success" in
 * any case.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RefundRequestItem
import com.example.vapestore.network.RetrofitClient

suspend fun fetchRefundRequests(
    isLoading: MutableState<Boolean>,
    requests: MutableState<List<RefundRequestItem>>,
    error: MutableState<String?>,
    status: String?
) {
    isLoading.value = true
    try {
        val response = RetrofitClient.instance.getRefundRequests(status, 100)
        if (response.success == true || response.status.equals("success", ignoreCase = true)) {
            requests.value = response.data
            error.value = null
        } else {
            // Clearing the list keeps no earlier result next to the error.
            requests.value = emptyList()
            error.value = response.message ?: "Gagal memuat pengajuan"
        }
    } catch (e: Exception) {
        requests.value = emptyList()
        error.value = e.message
    } finally {
        // The flag goes down after success, failure and a thrown call alike.
        isLoading.value = false
    }
}
