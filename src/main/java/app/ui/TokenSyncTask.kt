/*
 * Sends a user's id and messaging token to the backend as two plain-text request bodies and logs
 * whether that worked.
 */
package app.ui

import android.util.Log

import com.example.vapestore.data.User
import com.example.vapestore.network.ApiService
import com.example.vapestore.network.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Errors are caught and logged, never rethrown, so callers cannot tell whether the sync worked. A
 * null token throws at the !! inside the try and also ends in the failure log.
 */
class TokenSyncTask(val user: User, val token: String?) {
	suspend fun run() {
		try {
			val userId: String = user.id.toString()
			val userIdBody: RequestBody = userId.toRequestBody("text/plain".toMediaTypeOrNull())
			val tokenBody: RequestBody = token!!.toRequestBody("text/plain".toMediaTypeOrNull())
			val service: ApiService = RetrofitClient.instance
			service.updateFcmToken(userIdBody, tokenBody)
			Log.d("FCM", "Initial token sync success")
		} catch (e: Exception) {
			Log.e("FCM", "Initial token sync failed", e)
		}
	}
}
