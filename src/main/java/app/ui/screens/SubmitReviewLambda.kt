/*
 * Sends product reviews through two overloads. The plain overload needs a logged-in user from
 * AppPreferences and hands the whole-order work to submitReviewAction inside the caller's scope.
 * The suspend overload sends one product's review through RetrofitClient.addReview and reports the
 * result in a toast.
 */
package app.ui.screens

import app.invoice.style.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends the review of a whole order from the order list (submitReviewAction: one stamp per order
 * of at least 50000); reviewedIds gains the order's product ids. Nothing is sent without a user.
 */
fun submitReview(
    context: android.content.Context,
    scope: CoroutineScope,
    order: com.example.vapestore.data.OrderHistoryItem,
    rating: Int,
    comment: String,
    dialogVisible: androidx.compose.runtime.MutableState<Boolean>,
    reviewedIds: androidx.compose.runtime.MutableState<Set<Int>>
) {
    // Without a user, this overload returns silently, unlike the suspend overload, which shows a
    // login toast first.
    val user = AppPreferences.currentUser ?: return
    // The call returns before the request finishes; the work lives as long as the given scope.
    scope.launch { submitReviewAction(user, order, rating, comment, context, dialogVisible, reviewedIds) }
}

public suspend fun submitReview(
    context: android.content.Context,
    productId: Int,
    rating: Int,
    comment: String,
    onSuccess: () -> Unit,
    dialogVisible: androidx.compose.runtime.MutableState<Boolean>
) {
    val user = AppPreferences.currentUser
    if (user == null) {
        android.widget.Toast.makeText(
            context,
            "Silakan login terlebih dahulu",
            android.widget.Toast.LENGTH_SHORT
        ).show()
        return
    }

    try {
        val response = com.example.vapestore.network.RetrofitClient.instance
            .addReview(productId, user.id, rating, comment)

        // Only the exact status "success" counts as sent; any other value shows the server's
        // message in the failure toast.
        if (response.status == "success") {
            android.widget.Toast.makeText(context, "Review berhasil", android.widget.Toast.LENGTH_SHORT).show()
            // onSuccess runs before the dialog is hidden, so it still sees dialogVisible set to
            // true.
            onSuccess()
            dialogVisible.value = false
        } else {
            android.widget.Toast.makeText(
                context,
                "Gagal mengirim ulasan: ${response.message}",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    } catch (e: Exception) {
        // Any exception from the request or from the success branch ends here, so a failure never
        // reaches the caller and the dialog stays open.
        android.widget.Toast.makeText(
            context,
            "Terjadi kesalahan: ${e.message}",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
