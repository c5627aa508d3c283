/*
 * Uploads a new community post as a multipart request made of the current user's id, the caption
 * and an optional image, and reports the outcome with toasts. On a success response it launches a
 * refresh of the posts through the given scope and hides the create dialog. post() must run in a
 * coroutine. Any exception from reading the image or from the request is caught and shown as a
 * toast.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream

internal class PostCreator(
    private val context: Context,
    private val caption: String,
    private val imageUri: Uri?,
    private val scope: CoroutineScope,
    private val postsState: MutableState<Any?>,
    private val reloadState: MutableState<Boolean>,
    private val showCreateDialog: MutableState<Boolean>
) {
    suspend fun post() {
        try {
            val user = AppPreferences.currentUser
            if (user != null) {
                val userIdPart = user.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                val captionPart = caption.toRequestBody("text/plain".toMediaTypeOrNull())
                // The picked image is copied to a temp file before upload
                val imagePart = imageUri?.let { uri ->
                    val resolver = context.contentResolver
                    // When the resolver reports no MIME type, the generic image type is used for
                    // the part. The temp file gets a .jpg suffix whatever its real format.
                    val type = resolver.getType(uri) ?: "image/*"
                    val tempFile = File.createTempFile("post_img", ".jpg", context.cacheDir)
                    resolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(tempFile).use { output -> input.copyTo(output) }
                    }
                    // The part is sent under the form field "image". With no imageUri, imagePart
                    // stays null and null is passed to createPost in its place.
                    MultipartBody.Part.createFormData("image", tempFile.name, tempFile.asRequestBody(type.toMediaTypeOrNull()))
                }
                val res = RetrofitClient.instance.createPost(userIdPart, captionPart, imagePart)
                if (res.status == "success") {
                    Toast.makeText(context, "Berhasil memposting!", Toast.LENGTH_SHORT).show()
                    // The refresh runs as its own coroutine, so the dialog closes without waiting
                    // for it.
                    scope.launch(block = CommunityPostsRefresh(context, reloadState, postsState, null, 0))
                    // The create dialog closes only on success; on failure, missing login or
                    // exception it stays open.
                    showCreateDialog.value = false
                } else {
                    Toast.makeText(context, "Gagal: ${res.message}", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Silakan login terlebih dahulu", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
