/*
 * Sends the user's id and an FCM token to the server as two plain-text request parts through the
 * shared Retrofit client, then logs the outcome; run suspends, so it must be called from a
 * coroutine.
 */
package app.messaging

import android.util.Log

import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Coroutine class that uploads a new FCM token to the server.
 */
class FcmTokenUploadCoroutine(
    private val user: User,
    private val token: String,
) {
    suspend fun run() {
        try {
            val userIdBody = user.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val tokenBody = token.toRequestBody("text/plain".toMediaTypeOrNull())
            RetrofitClient.instance.updateFcmToken(userIdBody, tokenBody)
            Log.d("FCM", "Token sent to server successfully")
        } catch (e: Exception) {
            // Any exception, including a network failure, is only logged here, so run never throws
            // to its caller.
            Log.e("FCM", "Failed to send token to server", e)
        }
    }
}
