/*
 * Sends one comment for postId as a suspend function object and, on a success status, updates
 * screen state: it bumps that post's comment count in postsState, launches CommunityPostsRefresh
 * on scope, and reloads comments only when the user is logged in and postId is the open post.
 * Failure statuses and exceptions change no state.
 */
package app.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.data.PostComment
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.invoice.style.AppPreferences

/**
 * Each Any? state is cast where it is used, so postsState must hold a List<CommunityPost>,
 * isLoggedIn a Boolean and currentPostId a Number.
 */
class AddCommentLambda(
    private val postId: Int,
    private val commentText: String,
    private val context: Context,
    private val postsState: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val replyState: MutableState<Any?>,
    private val isLoggedIn: MutableState<Any?>,
    private val currentPostId: MutableState<Any?>,
    private val feedState: MutableState<Any?>,
    private val listState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // Without a current user, nothing is sent or shown.
            val user = AppPreferences.currentUser ?: return
            Log.d("Community", "addComment:start postId=$postId userId=${user.id}")
            val response = RetrofitClient.instance.addComment(postId, user.id, commentText)
            if (response.status.equals("success", ignoreCase = true)) {
                Toast.makeText(context, "Komentar terkirim", Toast.LENGTH_SHORT).show()
                val list = postsState.value as List<CommunityPost>
                // Only the matching post is copied, so 4 comments become 5 at once; other posts
                // keep their instances.
                val updated = list.map { post ->
                    if (post.id == postId) post.copy(comments = post.comments + 1) else post
                }
                postsState.value = updated
                scope.launch(block = CommunityPostsRefresh(context, replyState, postsState, null, 0))
                if (isLoggedIn.value as Boolean && (currentPostId.value as Number).toInt() == postId) {
                    @Suppress("UNCHECKED_CAST")
                    loadComments(scope, feedState as MutableState<Boolean>, listState as MutableState<List<PostComment>>, postId)
                }
                Log.d("Community", "addComment:success postId=$postId")
            } else {
                Log.d("Community", "addComment:fail status=${response.message}")
                Toast.makeText(context, "Gagal mengirim komentar: ${response.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("Community", "addComment:error ${e.message}")
            e.printStackTrace()
        }
    }
}
