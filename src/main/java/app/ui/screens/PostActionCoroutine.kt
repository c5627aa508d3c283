/*
 * Runs a like toggle or a delete for one community post inside a coroutine, chosen by caseIndex,
 * and writes the outcome into the shared posts list state that the screen renders. Both actions
 * need a logged-in user from AppPreferences and call the API through RetrofitClient. Liking
 * changes the list before the request, then either syncs it with the server's answer or flips it
 * back. Deleting changes the list only after the server confirms.
 */
package app.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.network.LikePostRequest
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

/**
 * Community post actions run as a coroutine block: case 0 toggles a like, case 1 deletes the post.
 */
internal class PostActionCoroutine(
    private val caseIndex: Int,
    private val postId: Int,
    private val context: Context,
    private val postsState: MutableState<List<CommunityPost>>
) : suspend (CoroutineScope) -> Unit {
    /**
     * A caseIndex other than 0 or 1 does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> likePost()
            1 -> deletePost()
        }
    }

    private suspend fun likePost() {
        val currentUser = AppPreferences.currentUser
        if (currentUser == null) {
            Toast.makeText(context, "Silakan login terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        // Optimistic UI update
        val optimisticPosts = postsState.value.map { post ->
            if (post.id == postId) {
                // Flip the like and move the count one step with it: a post with 10 likes that is
                // not yet liked becomes liked with 11.
                val newIsLiked = !post.isLiked
                post.copy(
                    isLiked = newIsLiked,
                    likes = if (post.isLiked) post.likes - 1 else post.likes + 1
                )
            } else post
        }
        postsState.value = optimisticPosts

        try {
            val response = RetrofitClient.instance.likePost(
                LikePostRequest(postId, currentUser.id)
            )

            // Status is matched ignoring case; a null status falls to the revert branch.
            if (response.status?.equals("success", ignoreCase = true) == true) {
                val data = response.data
                // On success without data, the optimistic values stay as they are.
                if (data != null) {
                    // Sync with server result
                    postsState.value = postsState.value.map { post ->
                        if (post.id == postId) {
                            post.copy(isLiked = data.isLiked, likes = data.likesCount)
                        } else post
                    }
                }
            } else {
                // Revert on error
                val revertedPosts = postsState.value.map { post ->
                    if (post.id == postId) {
                        // The revert applies the same flip to the current list, so a post shown
                        // liked with 11 goes back to unliked with 10.
                        val revertedIsLiked = !post.isLiked
                        post.copy(
                            isLiked = revertedIsLiked,
                            likes = if (post.isLiked) post.likes - 1 else post.likes + 1
                        )
                    } else post
                }
                postsState.value = revertedPosts
                Toast.makeText(context, "Gagal menyukai postingan: ${response.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Log.e("Community", "likePost:error ${e.message}")
            e.printStackTrace()
            // A thrown exception, such as a network failure, reverts the post with only a log
            // entry and no toast.
            val revertedPosts = postsState.value.map { post ->
                if (post.id == postId) {
                    val revertedIsLiked = !post.isLiked
                    post.copy(
                        isLiked = revertedIsLiked,
                        likes = if (post.isLiked) post.likes - 1 else post.likes + 1
                    )
                } else post
            }
            postsState.value = revertedPosts
        }
    }

    private suspend fun deletePost() {
        // Without a logged-in user the delete returns with no message and no change to the list.
        val currentUser = AppPreferences.currentUser ?: return
        try {
            val response = RetrofitClient.instance.deletePost(postId, currentUser.id)
            // Unlike likePost, this status check is case-sensitive, and the post leaves the list
            // only on an exact match.
            if (response.status == "success") {
                postsState.value = postsState.value.filter { it.id != postId }
                Toast.makeText(context, "Postingan dihapus", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Gagal menghapus: ${response.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
