/*
 * Two suspend loaders fetch community posts and notifications through RetrofitClient.instance and
 * write the results into caller-owned Compose state. Each sets its loading flag first and clears
 * it in finally, so the flag drops after success, a non-success status or an exception. Both show
 * Toasts, which need a thread with a Looper, so they are meant to run in a coroutine on the main
 * thread.
 */
package app.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.data.NotificationItem
import com.example.vapestore.network.RetrofitClient

suspend fun fetchCommunityPosts(
    context: Context,
    isLoadingPosts: MutableState<Boolean>,
    posts: MutableState<List<CommunityPost>>
) {
    isLoadingPosts.value = true
    try {
        // userId is null when no user is stored and is passed to getPosts as is.
        val userId = AppPreferences.currentUser?.id
        Log.d("Community", "fetchPosts:start userId=" + userId)
        val resp = RetrofitClient.instance.getPosts(userId)
        // The status test ignores case, so "SUCCESS" counts too; null data becomes an empty list,
        // which clears any earlier posts.
        if (resp.status.equals("success", true)) {
            posts.value = resp.data ?: emptyList()
            Log.d("Community", "fetchPosts:success size=" + (posts.value.size))
        } else {
            Log.d("Community", "fetchPosts:fail status=" + resp.status)
            Toast.makeText(context, "Gagal memuat postingan: ${resp.status}", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Failures are only logged, with no Toast, so previously loaded posts stay on screen.
        Log.e("Community", "fetchPosts:error " + e.message)
        e.printStackTrace()
    } finally {
        isLoadingPosts.value = false
    }
}

suspend fun fetchNotifications(
    context: Context,
    notifications: MutableState<List<NotificationItem>>,
    isLoadingNotifications: MutableState<Boolean>
) {
    isLoadingNotifications.value = true
    try {
        val resp = RetrofitClient.instance.getNotifications()
        // Unlike the posts loader, this match is exact and case-sensitive, and data is assigned
        // with no empty-list fallback.
        if (resp.status == "success") {
            notifications.value = resp.data
        } else {
            Toast.makeText(context, "Gagal memuat notifikasi", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Here the exception message is shown to the user instead of being logged.
        Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        isLoadingNotifications.value = false
    }
}
