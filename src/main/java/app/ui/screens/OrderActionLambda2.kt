package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.SimpleResponse
import com.example.vapestore.data.User
import com.example.vapestore.network.PurchaseStampRequest
import com.example.vapestore.network.PurchaseStampResponse
import com.example.vapestore.network.RefundStatusResponse
import java.util.Locale
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RefundStatus
import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.data.OrderProductItem

/**
 * Sets the loading flag first, and the finally block clears it on every exit: the early return for
 * a null target, success, failure and exceptions alike. With no current user the request goes out
 * with user id 0. Only the exact, case-sensitive status "success" counts as success. Each fallback
 * request is sent only while the previous answer was not "success".
 */
suspend fun deleteProductImageAction(target: Int?, extra: String, context: Context, loading: MutableState<Boolean>, items: MutableState<List<String>>) {
    setStateValue(loading, true)
    try {
        if (target == null) return
        val path = trimText(extra).toString()
        val userId = getCurrentUser()?.id ?: 0
        val api = getApiService()
        var response: SimpleResponse = api.deleteProductImage(target, path, userId)
        // Retry with alternative forms of the path when the server rejects it
        if (getResponseStatus(response) != "success") {
            // Strips one leading "../" and then one leading "/", so "../uploads/a.jpg" becomes
            // "uploads/a.jpg". The retry is skipped when stripping changed nothing.
            val s = replaceText(replaceText(path, "../"), "/")
            if (s != path) {
                response = api.deleteProductImage(target, s, userId)
            }
        }
        if (getResponseStatus(response) != "success") {
            // Starts again from the trimmed path, not from the stripped one, and keeps the text
            // after the first "uploads/": "/var/uploads/p/a.jpg" gives "p/a.jpg".
            val s = normalizePath(path)
            // No request when there is no "uploads/" in the path (the result equals the path) or
            // when nothing follows it, as with "x/uploads/".
            if (s == path || s.isEmpty()) {
            } else {
                response = api.deleteProductImage(target, s, userId)
            }
        }
        if (getResponseStatus(response) == "success") {
            showToast(context, "Foto berhasil dihapus")
            // Filters on the untrimmed extra, so the list entry is removed even if the server
            // accepted a trimmed or shortened form.
            items.value = items.value.filter { item -> item != extra }
        } else {
            showToast(context, "Gagal menghapus: ${getResponseMessage(response)}")
        }
    } catch (throwable: Exception) {
        showToast(context, "Error: ${getThrowableMessage(throwable)}")
    } finally {
        setStateValue(loading, false)
    }
}

/**
 * A blank review text is sent as null. A null status, or any status other than "success" in any
 * letter case, stops the action after a failure toast.
 */
suspend fun submitReviewAction(user: User, item: OrderHistoryItem, rating: Int, text: String, context: Context, dialogVisible: MutableState<Boolean>, items: MutableState<Set<Int>>) {
    try {
        val response = getApiService().submitOrderReview(user.id, item.id, rating, if (isBlankText(text)) null else text)
        val status = getResponseStatus(response)
        if (status == null || !equalsIgnoreCase(status, "success")) {
            showToast(context, "Gagal mengirim ulasan: ${getResponseMessage(response)}")
            return
        }
        showToast(context, "Review berhasil")
        dialogVisible.value = false
        // The order is marked reviewed only after the server accepts the review. The product ids
        // of its items are then added to the reviewed set. A null item list adds nothing.
        markOrderReviewed(context, item.id)
        val set = items.value.toMutableSet()
        getOrderItems(item)?.forEach { orderItem -> set.add(getOrderItemProductId(orderItem)) }
        items.value = set
        // A stamp is awarded once per order, only for orders of at least 50000
        if (isOrderStamped(context, item.id) || !(item.totalAmount >= 50000.0)) {
            return
        }
        // Stamp errors are caught here and only printed, so the review success and the closed
        // dialog stand even if the stamp fails.
        try {
            val request = PurchaseStampRequest("add", user.id, item.id, 1, null, null, "review")
            val stampResponse: PurchaseStampResponse = getApiService().purchaseStamps(request)
            if (getStampResponseStatus(stampResponse) == "success") {
                // The order is marked stamped even when the response has no current stamp count.
                // In that case the saved user keeps its old stamps.
                markOrderStamped(context, item.id)
                val currentStamps = getCurrentStamps(stampResponse)
                if (currentStamps != null) {
                    // Saves a copy of the passed-in user, not of the stored current user, with the
                    // stamp count the server returned.
                    saveUser(context, copyUserWithStamps(user, getStampCount(currentStamps)))
                }
                val message = "Selamat! Anda mendapatkan 1 Stamp dari ulasan ini."
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } catch (throwable: Exception) {
        showToast(context, "Terjadi kesalahan: ${getThrowableMessage(throwable)}")
    }
}

/**
 * Never sets loading to true, only clears it in finally, so the caller sets it before calling.
 * Without a current user nothing changes except loading. An exception fills error and leaves
 * status as it was.
 */
suspend fun loadRefundStatusAction(orderId: Int, context: Context, status: MutableState<String>, evidences: MutableState<List<String>?>, reason: MutableState<String?>, error: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val user = getCurrentUser()
        if (user != null) {
            val response: RefundStatusResponse = getApiService().getRefundStatus(user.id, orderId)
            val refund = getRefundInfo(response)
            // The refund's own status wins, then the response status, then the value already
            // shown.
            val current = getRefundOrStatus(getRefundStatusValue(refund), getResponseStatusValue(response), status.value)
            val orderStatus = getResponseOrderStatus(response)
            // Locale.ROOT keeps the lowercasing independent of the device language.
            val s = current.lowercase(Locale.ROOT)
            status.value = s
            saveRefundState(orderId, context, status.value)
            // Missing evidences become an empty list, but a missing reason stays null.
            evidences.value = getRefundEvidences(refund) ?: emptyList()
            reason.value = getRefundReason(refund)
            // A matching order status overrides the refund status with "approved", and that is
            // saved over the value stored just above. The match ignores case and may fall anywhere
            // in the text.
            if (containsText(orderStatus, "refunded")) {
                status.value = "approved"
                saveRefundState(orderId, context, status.value)
            }
        }
    } catch (throwable: Exception) {
        error.value = getThrowableMessage(throwable)
    } finally {
        loading.value = false
    }
}

// The accessors the actions above are written against, each over the type it reads.
private fun trimText(text: String): CharSequence = text.trim()
private fun getCurrentUser(): User? = AppPreferences.currentUser
private fun getApiService() = RetrofitClient.instance
private fun getResponseStatus(response: SimpleResponse): String? = response.status
private fun getResponseMessage(response: SimpleResponse): String? = response.message
/**
 * Removes the prefix only when the text starts with it, and only once.
 */
private fun replaceText(text: String, prefix: String): String = text.removePrefix(prefix)
/**
 * Returns the whole path when "uploads/" does not occur in it.
 */
private fun normalizePath(path: String): String = path.substringAfter("uploads/", path)
private fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
private fun getThrowableMessage(throwable: Throwable): String? = throwable.message
private fun isBlankText(text: String): Boolean = text.isBlank()
private fun equalsIgnoreCase(text: String, other: String): Boolean = text.equals(other, ignoreCase = true)
private fun markOrderReviewed(context: Context, orderId: Int) = AppPreferences.markOrderReviewed(context, orderId)
private fun getOrderItems(item: OrderHistoryItem): List<OrderProductItem>? = item.items
private fun getOrderItemProductId(orderItem: OrderProductItem): Int = orderItem.productId
private fun isOrderStamped(context: Context, orderId: Int): Boolean = AppPreferences.isOrderStamped(context, orderId)
private fun markOrderStamped(context: Context, orderId: Int) = AppPreferences.markOrderStamped(context, orderId)
private fun getStampResponseStatus(response: PurchaseStampResponse): String = response.status
private fun getCurrentStamps(response: PurchaseStampResponse): Int? = response.currentStamps
private fun getStampCount(stamps: Int): Int = stamps
private fun saveUser(context: Context, user: User) = AppPreferences.saveUser(context, user)
private fun copyUserWithStamps(user: User, stamps: Int): User = user.copy(stamps = stamps)
private fun getRefundInfo(response: RefundStatusResponse): RefundStatus? = response.refund
private fun getRefundStatusValue(refund: RefundStatus?): String? = refund?.status
private fun getResponseStatusValue(response: RefundStatusResponse): String? = response.status
private fun getRefundOrStatus(refundStatus: String?, responseStatus: String?, current: String): String = refundStatus ?: responseStatus ?: current
private fun getResponseOrderStatus(response: RefundStatusResponse): String? = response.orderStatus
private fun saveRefundState(orderId: Int, context: Context, state: String?) = AppPreferences.saveRefundState(orderId, context, state)
private fun getRefundEvidences(refund: RefundStatus?): List<String>? = refund?.evidences
private fun getRefundReason(refund: RefundStatus?): String? = refund?.reason
/**
 * A null text never matches.
 */
private fun containsText(text: String?, part: String): Boolean = text?.contains(part, ignoreCase = true) == true
