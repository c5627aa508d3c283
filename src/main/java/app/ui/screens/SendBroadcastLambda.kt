/*
 * Sends a broadcast to the server as plain-text request parts built from Compose state holders,
 * then reports the outcome with a Toast. Call invoke from a coroutine. It sets isSending for the
 * length of the request. On success it clears the title, body and link fields and pops the
 * NavHostController's back stack, while targetState keeps its value.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RetrofitClient
import androidx.navigation.NavHostController
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SendBroadcastLambda(
    val broadcastId: Int?,
    val context: Context,
    val viewModel: NavHostController,
    val isSending: MutableState<Boolean>,
    val titleState: MutableState<String>,
    val bodyState: MutableState<String>,
    val targetState: MutableState<String>,
    val linkState: MutableState<String>
) {
    suspend operator fun invoke() {
        isSending.value = true
        try {
            // A null broadcastId is sent as the text "null", since toString on a nullable Int
            // gives that string.
            val bId = broadcastId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val tBody = titleState.value.toRequestBody("text/plain".toMediaTypeOrNull())
            val bBody = bodyState.value.toRequestBody("text/plain".toMediaTypeOrNull())
            val tTarget = targetState.value.toRequestBody("text/plain".toMediaTypeOrNull())
            // The link part is only sent when it holds more than whitespace
            val tLink = if (linkState.value.isNotBlank())
                linkState.value.toRequestBody("text/plain".toMediaTypeOrNull())
            else null

            val response = RetrofitClient.instance.sendBroadcast(bId, tBody, bBody, tTarget, tLink)
            // Only the exact status string success counts as sent; any other status shows the
            // server's message instead.
            if (response.status == "success") {
                Toast.makeText(context, "Broadcast berhasil dikirim!", Toast.LENGTH_LONG).show()
                titleState.value = ""
                bodyState.value = ""
                linkState.value = ""
                viewModel.popBackStack()
            } else {
                Toast.makeText(context, "Gagal: ${response.message}", Toast.LENGTH_LONG).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        } finally {
            // Reset whether the request succeeded, failed or threw, so the sending flag is cleared
            // after every call.
            isSending.value = false
        }
    }
}
