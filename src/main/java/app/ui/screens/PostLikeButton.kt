/*
 * Draws a post's like control as Row content: a thumbs-up icon, a small gap, then the like count.
 * The liked state chooses both the icon variant and the tint, so the icon and the text always
 * match in color. The compact flag only shrinks the icon.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbUp as ThumbUpOutlined
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.example.vapestore.data.CommunityPost

class PostLikeButton(
    private val post: CommunityPost,
    private val isCompact: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        // When the post is liked, the icon is filled and uses the theme's primary color; otherwise
        // it is outlined and gray.
        Icon(
            imageVector = if (post.isLiked) Icons.Default.ThumbUp else Icons.Outlined.ThumbUpOutlined,
            contentDescription = "Like",
            modifier = Modifier.size(if (isCompact) 16.dp else 18.dp),
            tint = if (post.isLiked) MaterialTheme.colorScheme.primary else Color.Gray
        )
        Spacer(Modifier.width(4.dp))
        // The count is read straight from the post, and nothing here changes likes or isLiked.
        Text(
            "${post.likes} Suka",
            color = if (post.isLiked) MaterialTheme.colorScheme.primary else Color.Gray
        )
    }
}
