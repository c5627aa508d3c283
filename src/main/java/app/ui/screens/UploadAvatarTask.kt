/*
 * Uploads a picked image as the user's new avatar. It copies the content URI into a cache temp
 * file, sends it with the user's id and name as a multipart profile update, and on success saves
 * the returned user locally, hands it to the callback and shows a toast. The uploading flag is
 * raised on start and lowered in finally.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadAvatarTask(
    private val context: android.content.Context,
    private val imageUri: android.net.Uri,
    private val user: User,
    private val onUploaded: (User) -> Unit,
    private val isUploading: MutableState<Boolean>
) {
    suspend fun run() {
        isUploading.value = true
        try {
            // A provider that reports no MIME type falls back to JPEG.
            val mimeType = context.contentResolver.getType(imageUri) ?: "image/jpeg"
            val tempFile = File.createTempFile("avatar_update", ".jpg", context.cacheDir)
            // If openInputStream returns null the copy is skipped and the temp file stays empty.
            context.contentResolver.openInputStream(imageUri)?.use { input ->
                FileOutputStream(tempFile).use { output ->
                    input.copyTo(output)
                }
            }

            val requestFile = tempFile.asRequestBody(mimeType.toMediaTypeOrNull())
            val avatarPart = MultipartBody.Part.createFormData("avatar_file", tempFile.name, requestFile)

            val userIdPart = user.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val namePart = user.name.toRequestBody("text/plain".toMediaTypeOrNull())

            val response = RetrofitClient.instance.updateProfile(
                userId = userIdPart,
                name = namePart,
                avatar = avatarPart
            )

            val updatedUser = response.data
            // Success needs both the status string and a non-null user; otherwise the server
            // message is shown and nothing is saved.
            if (response.status == "success" && updatedUser != null) {
                app.invoice.style.AppPreferences.saveUser(context, updatedUser)
                onUploaded(updatedUser)
                android.widget.Toast.makeText(context, "Foto profil berhasil diperbarui!", android.widget.Toast.LENGTH_SHORT).show()
            } else {
                android.widget.Toast.makeText(context, "Gagal: ${response.message}", android.widget.Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception ends here after the toast, and the finally block still clears the
            // flag.
            android.widget.Toast.makeText(context, "Error: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        } finally {
            isUploading.value = false
        }
    }
}
