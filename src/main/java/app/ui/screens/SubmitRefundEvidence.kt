/*
 * Submits a return request for one order, with optional evidence files, to the refund endpoint.
 * The class lets the return form launch the work as a suspend lambda over a CoroutineScope. Its
 * invoke calls the private function of the same name. That function copies each attachment into a
 * cache file, picks the reason text, and sends everything as multipart parts. On success it
 * records the refund state as pending and navigates to the refund review screen. Every path resets
 * isSubmitting.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.invoice.style.AppPreferences

/** The submit task the return form launches (ReturnSubmitAction); the last argument is unused. */
class SubmitRefundEvidence(
    private val attachments: SnapshotStateList<Uri>,
    private val reasonCode: String,
    private val user: User,
    private val order: OrderHistoryItem,
    private val context: Context,
    private val navController: NavController,
    private val otherReason: MutableState<String>,
    private val description: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The ten arguments match the private function, not the eleven-argument constructor, so this
     * runs the submission instead of building another instance.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = SubmitRefundEvidence(attachments, reasonCode, user, order, context, navController, otherReason, description, showDialog, isSubmitting)
}

private suspend fun SubmitRefundEvidence(
    attachments: SnapshotStateList<Uri>,
    reasonCode: String,
    user: User,
    order: OrderHistoryItem,
    context: Context,
    navController: NavController,
    otherReason: MutableState<String>,
    description: MutableState<String>,
    showDialog: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
) {
    try {
        // Upload attachments as multipart (optional)
        val parts = mutableListOf<MultipartBody.Part>()
        // An attachment that throws, or has no readable stream, is skipped and the rest are still
        // sent. The request can therefore go out with no evidence parts.
        attachments.forEachIndexed { idx, uri ->
            try {
                val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
                val input = context.contentResolver.openInputStream(uri)
                if (input != null) {
                    // The temp file name carries the order id and index. It lives in the cache
                    // directory because multipart bodies here are built from files.
                    val temp = File.createTempFile("attach_${order.id}_$idx", null, context.cacheDir)
                    FileOutputStream(temp).use { o -> input.copyTo(o) }
                    val body = temp.asRequestBody(mime.toMediaTypeOrNull())
                    // Every file shares the field name evidence[]. Two images become attachment_0
                    // and attachment_1; if the first has no stream, only attachment_1 is sent.
                    parts.add(MultipartBody.Part.createFormData("evidence[]", "attachment_$idx", body))
                }
            } catch (e: Exception) { }
        }

        // Default reason from the reason code, replaced by the user's text when provided
        val reason = when(reasonCode){
            "damaged" -> "Produk rusak/cacat"
            "not_working" -> "Produk tidak berfungsi"
            "not_as_described" -> "Produk tidak sesuai"
            "other" -> "Lainnya"
            else -> "Pengembalian"
        }.let { defaultReason ->
            if (reasonCode == "other") {
                // For "other", the typed reason is used as is, even when blank.
                otherReason.value
            } else {
                val n = description.value
                // For other codes, a non-blank description wins. Example: "damaged" with a blank
                // description sends "Produk rusak/cacat".
                if (n.isBlank()) defaultReason else n
            }
        }

        // Call API
        val api = RetrofitClient.instance
        // The user id, order id and reason each go as a text/plain part beside the file parts.
        val userId = user.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val orderId = order.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val reasonBody = reason.toRequestBody("text/plain".toMediaTypeOrNull())
        val resp = api.requestRefundEvidence(userId, orderId, reasonBody, parts)
        // A status of "Success" in any letter case counts, even when success is false.
        val okStatus = resp.status?.equals("success", ignoreCase = true) == true
        if (resp.success || okStatus) {
            Toast.makeText(context, "Permintaan pengembalian diajukan", Toast.LENGTH_SHORT).show()
            // The pending state is saved before navigating, so the review screen can read it.
            AppPreferences.saveRefundState(order.id, context, "pending")
            showDialog.value = false
            navController.navigate("refund_review/${order.id}")
        } else {
            Toast.makeText(context, resp.message ?: "Gagal mengajukan pengembalian", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Any exception, including one from parsing the response, shows this network message.
        Toast.makeText(context, "Terjadi kesalahan jaringan", Toast.LENGTH_SHORT).show()
    } finally {
        // Runs on success, failure and exception alike, so the submit button state is always
        // released.
        isSubmitting.value = false
    }
}
