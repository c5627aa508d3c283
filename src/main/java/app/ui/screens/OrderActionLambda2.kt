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
            val s = replaceText(replaceText(path, "../"), "/")
            if (s != path) {
                response = api.deleteProductImage(target, s, userId)
            }
        }
        if (getResponseStatus(response) != "success") {
            val s = normalizePath(path)
            if (s == path || s.isEmpty()) {
            } else {
                response = api.deleteProductImage(target, s, userId)
            }
        }
        if (getResponseStatus(response) == "success") {
            showToast(context, "Foto berhasil dihapus")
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

suspend fun submitReviewAction(user: User, item: OrderHistoryItem, rating: Int, text: String, context: Context, loading: MutableState<Boolean>, items: MutableState<Set<Int>>) {
    try {
        val response = getApiService().submitOrderReview(user.id, item.id, rating, if (isBlankText(text)) null else text)
        val status = getResponseStatus(response)
        if (status == null || !equalsIgnoreCase(status, "success")) {
            showToast(context, "Gagal mengirim ulasan: ${getResponseMessage(response)}")
            return
        }
        showToast(context, "Review berhasil")
        loading.value = false
        markOrderReviewed(context, item.id)
        val set = items.value.toMutableSet()
        getOrderItems(item)?.forEach { orderItem -> set.add(getOrderItemProductId(orderItem)) }
        items.value = set
        // A stamp is awarded once per order, only for orders of at least 50000
        if (isOrderStamped(context, item.id) || !(item.totalAmount >= 50000.0)) {
            return
        }
        try {
            val request = PurchaseStampRequest("add", user.id, item.id, 1, null, null, "review", 48, null)
            val stampResponse: PurchaseStampResponse = getApiService().purchaseStamps(request)
            if (getStampResponseStatus(stampResponse) == "success") {
                markOrderStamped(context, item.id)
                val currentStamps = getCurrentStamps(stampResponse)
                if (currentStamps != null) {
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

suspend fun loadRefundStatusAction(orderId: Int, context: Context, status: MutableState<String>, evidences: MutableState<List<String>?>, reason: MutableState<String?>, error: MutableState<String?>, loading: MutableState<Boolean>) {
    try {
        val user = getCurrentUser()
        if (user != null) {
            val response: RefundStatusResponse = getApiService().getRefundStatus(user.id, orderId)
            val refund = getRefundInfo(response)
            val current = getRefundOrStatus(getRefundStatusValue(refund), getResponseStatusValue(response), status.value)
            val orderStatus = getResponseOrderStatus(response)
            val s = current.lowercase(Locale.ROOT)
            status.value = s
            saveRefundState(orderId, context, status.value)
            evidences.value = getRefundEvidences(refund) ?: emptyList()
            reason.value = getRefundReason(refund)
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
