/*
 * Fetches the current user's reviews and stores the set of product ids they cover. With no
 * logged-in user (id 0) or a failed request, the state is left as it was.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient

/**
 * Memuat id produk yang sudah dinilai oleh pengguna yang sedang login.
 */
suspend fun loadReviewedProductIds(
    reviewedProductIds: MutableState<Set<Int>>
) {
    val userId = AppPreferences.currentUser?.id ?: 0
    if (userId == 0) return

    try {
        val api = RetrofitClient.instance
        val response = api.getReviews(userId = userId)

        if (response.status == "success" || response.success == true) {
            // Null ids are dropped and repeats merged, so [3, null, 3] gives {3}.
            val ids = response.data?.mapNotNull { it.productId }?.toSet() ?: emptySet()
            reviewedProductIds.value = ids
        }
    } catch (e: Exception) {
        // diamkan (UI fallback)
    }
}
