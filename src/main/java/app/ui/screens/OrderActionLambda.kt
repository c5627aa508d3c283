/*
 * Suspend helpers that call the REST client and report back through Compose MutableState holders
 * or Toasts: loading a user's addresses with the default one preselected, loading a refund request
 * with its evidence split into photos and videos, and cancelling an order before returning to the
 * previous screen. Each resets isLoading to false in finally, so it clears after success, server
 * failure or an exception alike. Only loadAddresses sets it to true itself, so the other two
 * expect the caller to have done that.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.example.vapestore.network.RefundDetail
import com.example.vapestore.network.RetrofitClient

/**
 * Handling network calls and logic.
 */

suspend fun loadAddresses(
    user: User?,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    addresses: MutableState<List<UserAddress>?>,
    selectedAddress: MutableState<Int?>
) {
    isLoading.value = true
    // Cleared before the request so an error from an earlier attempt does not linger during the
    // new load.
    errorMessage.value = null
    try {
        // A null user skips the request: addresses keep their previous value and no error is set.
        if (user != null) {
            val response = RetrofitClient.instance.getUserAddresses(user.id)
            if (response.status == "success") {
                addresses.value = response.data
                // Picks the first address with isDefault == 1; if none is flagged, the selection
                // becomes null and any earlier choice is dropped.
                selectedAddress.value = response.data.firstOrNull { it.isDefault == 1 }?.id
            } else {
                errorMessage.value = "Gagal memuat alamat: ${response.message}"
            }
        }
    } catch (e: Exception) {
        errorMessage.value = "Terjadi kesalahan: ${e.message}"
    } finally {
        isLoading.value = false
    }
}

suspend fun loadRefundDetail(
    context: Context,
    order: OrderHistoryItem,
    refundDetail: MutableState<RefundDetail?>,
    showDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>
) {
    try {
        // With no current user, the request is sent with id 0.
        val userId = AppPreferences.currentUser?.id ?: 0
        val response = RetrofitClient.instance.getRefundStatus(userId, order.id)
        val refund = response.refund
        val allEvidences = refund?.evidences ?: emptyList()
        // A missing refund and a refund with no evidence both end in the "no request yet" toast,
        // with no dialog shown.
        if (allEvidences.isNotEmpty()) {
            // Case-insensitive test: a path ending in .mp4 or containing "video" anywhere is a
            // video. For example, "x/VIDEO_1.jpg" and "x/b.MP4" are videos, while "x/b.png" is a
            // photo. The two filters are complements, so each entry lands in exactly one list.
            val photos = allEvidences.filter {
                !it.lowercase().endsWith(".mp4") && !it.lowercase().contains("video")
            }
            val videos = allEvidences.filter {
                it.lowercase().endsWith(".mp4") || it.lowercase().contains("video")
            }
            refundDetail.value = RefundDetail(
                orderId = order.id,
                null,
                null,
                reasonText = response.refund?.reason,
                status = response.refund?.status,
                images = photos,
                videos = videos
            )
            // Set after refundDetail is assigned, so the dialog opens with the detail already
            // filled.
            showDialog.value = true
        } else {
            Toast.makeText(context, "Belum ada pengajuan pengembalian", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Gagal memuat pengembalian: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        isLoading.value = false
    }
}

suspend fun cancelOrder(
    navController: androidx.navigation.NavController,
    order: OrderHistoryItem,
    context: Context,
    isLoading: MutableState<Boolean>,
    showCancelDialog: MutableState<Boolean>
) {
    try {
        val response =
            RetrofitClient.instance
                .updateOrderForm(order.id, order.paymentMethod ?: "manual", "dibatalkan", null, null, null,
                                "cancelled")

        // Success means either the boolean flag is set or status equals "success" in any letter
        // case; a null status counts only if the flag is true.
        if (response.success || response.status?.equals("success", ignoreCase = true) == true) {
            showCancelDialog.value = false
            // The refresh_orders key is written to the previous entry before popBackStack, so it
            // is already in place when that screen returns.
            navController.previousBackStackEntry?.savedStateHandle?.set("refresh_orders", true)
            Toast.makeText(context, "Pesanan berhasil dibatalkan", Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        } else {
            Toast.makeText(context, "Gagal membatalkan pesanan", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Terjadi kesalahan: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        isLoading.value = false
    }
}
