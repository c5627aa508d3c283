/*
 * Refreshes a user's orders and then the set of product IDs that the user has reviewed, writing
 * into states owned by the caller.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient

suspend fun loadReviewProductIds(
    userId: Int,
    ordersState: MutableState<List<OrderHistoryItem>>,
    isLoadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    context: Context,
    reviewedProductIdsState: MutableState<Set<Int>>
) {
    // The loading flag is raised only while no orders are held yet.
    if (ordersState.value.isEmpty()) {
        isLoadingState.value = true
    }
    loadOrders(userId, ordersState, isLoadingState, errorState, context)
    try {
        if (userId != 0) {
            // A response counts only if status is "success" or success is true. Reviews without a
            // productId are skipped. A user id of 0, a rejected response or an exception all give
            // an empty set.
            RetrofitClient.instance.getReviews(userId = userId).takeIf { it.status == "success" || it.success == true }?.data
                ?.mapNotNull { it.productId }
                ?.toSet()
                ?.let { reviewedProductIdsState.value = it }
                ?: run { reviewedProductIdsState.value = emptySet() }
        } else {
            reviewedProductIdsState.value = emptySet()
        }
    } catch (_: Exception) {
        reviewedProductIdsState.value = emptySet()
    }
    isLoadingState.value = false
}
