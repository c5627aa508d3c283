/*
 * Sends a rating and optional review for an order through RetrofitClient, which requires a
 * signed-in user from AppPreferences. After the server accepts the review, it closes the dialog
 * and records the order as reviewed, and it may award one stamp. Every outcome the user sees is
 * reported by Toast.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.PurchaseStampRequest
import com.example.vapestore.network.RetrofitClient

suspend fun SubmitReviewAction(
    context: Context,
    item: OrderHistoryItem,
    rating: Int,
    reviewText: String,
    reviewDialogState: MutableState<Boolean>,
) {
    val currentUser = AppPreferences.currentUser
    if (currentUser == null) {
        Toast.makeText(context, "Silakan login terlebih dahulu", Toast.LENGTH_SHORT).show()
        return
    }

    try {
        // Blank or whitespace-only text is sent as a null review rather than as an empty string.
        val res = RetrofitClient.instance.submitOrderReview(
            userId = currentUser.id,
            orderId = item.id,
            rating = rating,
            review = if (reviewText.isBlank()) null else reviewText
        )
        val status = res.status
        // A null status, or any value other than success in any letter case, counts as failure and
        // shows the server's message.
        if (status == null || !status.equals("success", ignoreCase = true)) {
            Toast.makeText(context, "Gagal mengirim ulasan: ${res.message}", Toast.LENGTH_SHORT).show()
            return
        }

        Toast.makeText(context, "Review berhasil", Toast.LENGTH_SHORT).show()
        reviewDialogState.value = false
        AppPreferences.markOrderReviewed(context, item.id)

        // A reviewed order of at least 50000 earns one stamp, once per order
        if (AppPreferences.isOrderStamped(context, item.id) || !(item.totalAmount >= 50000.0)) {
            // For example, a total of 49999.0 stops here, while 50000.0 on an order not yet
            // stamped goes on to request the stamp.
            return
        }

        // The nested try keeps a failed stamp request from showing the error toast after the
        // review itself was accepted.
        try {
            val stampRes = RetrofitClient.instance.purchaseStamps(
                PurchaseStampRequest(
                    action = "add",
                    userId = currentUser.id,
                    orderId = item.id,
                    stampValue = 1,
                    source = "review"
                )
            )
            // Unlike the review check above, this comparison is case-sensitive.
            if (stampRes.status == "success") {
                AppPreferences.markOrderStamped(context, item.id)
                // The saved user's stamp count changes only when the response carries one.
                stampRes.currentStamps?.let {
                    AppPreferences.saveUser(context, currentUser.copy(stamps = it.toInt()))
                }
                Toast.makeText(context, "Selamat! Anda mendapatkan 1 Stamp dari ulasan ini.", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Terjadi kesalahan: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
