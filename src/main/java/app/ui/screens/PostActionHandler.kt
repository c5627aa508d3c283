/*
 * Turns an action on a community post into an Android intent that either views a link or sends the
 * post's text through a share chooser. The mode is fixed at construction, and the payload type
 * expected by invoke depends on it.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.example.vapestore.data.CommunityPost

class PostActionHandler(private val context: Context, private val actionType: Int) {
    // actionType 0 opens a URL; any other value shares a post
    operator fun invoke(data: Any) {
        when (actionType) {
            0 -> {
                // The cast is unchecked, so a payload that is not a String throws
                // ClassCastException before any intent starts.
                val url = data as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
            else -> {
                val postToShare = data as CommunityPost
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Postingan dari " + postToShare.userName)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    postToShare.userName + " memposting:\n\n" + postToShare.content +
                        "\n\nLihat di VapeStore Community!"
                )
                // Wrapping the intent in a chooser shows the app picker each time instead of
                // letting a default app take the share.
                val chooser = Intent.createChooser(intent, "Bagikan via")
                context.startActivity(chooser)
                Log.d("Community", "share postId=" + postToShare.id)
            }
        }
    }
}
