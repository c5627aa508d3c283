/*
 * Sends one picked image as a chat message when invoked as a suspend function. It reads the Uri's
 * bytes through the ContentResolver, posts them with the sender and receiver ids as a multipart
 * request, and then refreshes the chat through ChatViewModel. Each failure is reported by writing
 * the view model's error flow, and onSuccess runs only after a success status and the refresh.
 */
package app.chat

import android.content.Context
import android.net.Uri
import app.ui.screens.ToastAction
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SendImageLambda(
    private val context: Context,
    private val imageUri: Uri,
    private val viewModel: ChatViewModel,
    private val senderId: Int,
    private val receiverId: Int,
    private val userId: Int,
    private val onSuccess: ToastAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val contentResolver = context.contentResolver
            // Falls back to image/jpeg when the resolver reports no type, and the part's file name
            // stays chat_image.jpg whatever the type is.
            val mimeType = contentResolver.getType(imageUri) ?: "image/jpeg"
            val inputStream = contentResolver.openInputStream(imageUri)
            // openInputStream can return null; in that case a read error is reported and nothing
            // is sent.
            if (inputStream == null) {
                viewModel._error.value = "Gagal membaca gambar"
                return
            }
            // The whole image is read into memory before the request body is built.
            val imageBytes = inputStream.readBytes()
            inputStream.close()

            val requestFile = RequestBody.create(mimeType.toMediaTypeOrNull(), imageBytes)
            val imagePart = MultipartBody.Part.createFormData(
                "image",
                "chat_image.jpg",
                requestFile
            )

            val senderIdBody = senderId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val receiverIdBody =
                receiverId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            // The text field is sent empty, so the message carries only the image.
            val messageBody = "".toRequestBody("text/plain".toMediaTypeOrNull()) // Kosong
            val resp = RetrofitClient.instance.sendMessageMedia(
                senderIdBody,
                receiverIdBody,
                messageBody,
                imagePart
            )
            // A non-success reply stores the server message as the error and skips both the
            // refresh and onSuccess.
            if (resp.status != "success") {
                viewModel._error.value = resp.message
                return
            }

            // Reloads messages for userId, which is passed separately from senderId.
            viewModel.fetchMessages(userId)
            onSuccess()
        } catch (e: retrofit2.HttpException) {
            // HttpException is caught before the general case, so a 404 gets its own text naming
            // the server script.
            if (e.code() == 404) {
                viewModel._error.value = "Error: File 'api/send_message_media.php' tidak ditemukan di server (404)."
            } else {
                viewModel._error.value = "Network Error: ${e.message()}"
            }
        } catch (e: Exception) {
            viewModel._error.value = "Gagal mengirim gambar: ${e.message}"
        }
    }
}
