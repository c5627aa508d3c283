/*
 * Checks whether the logged-in user has reviewed a product by fetching that user's reviews and
 * looking for the product id. The answer is written into reviewedState.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.ReviewListResponse
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.AppPreferences

suspend fun ProductReviewCheck(productId: Int, reviewedState: MutableState<Boolean>) {
    val currentUserId = AppPreferences.currentUser?.id ?: 0
    // With no user, or a user id of 0, the state is left as it is.
    if (currentUserId == 0) return

    var response: ReviewListResponse?
    try {
        val apiService = RetrofitClient.instance
        response = apiService.getReviews(userId = currentUserId)
    } catch (exception: Exception) {
        // A failed request leaves response null, so the state is not changed.
        response = null
    }

    try {
        // Either a "success" status or a true success flag counts as a usable reply.
        if (response != null && (response.status == "success" || response.success == true)) {
            var found = false
            response.data?.forEach { item ->
                if (item.productId == productId) {
                    found = true
                    return@forEach
                }
            }
            // Null data counts as not reviewed.
            reviewedState.value = found
        }
    } catch (exception: Exception) {
    }
}
