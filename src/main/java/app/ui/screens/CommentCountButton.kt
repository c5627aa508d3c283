/*
 * Fills a caller's row with a gray comment icon, a fixed 4dp gap and a gray count label. The label
 * appends "Komentar" to the post's comment count, so 3 comments shows "3 Komentar". Only the icon
 * size reacts to compact mode.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Comment
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.vapestore.data.CommunityPost

/** Text button content of a post item: comment icon followed by the comment count. */
@Composable
internal fun RowScope.CommentCountButton(
    post: CommunityPost,
    compact: Boolean
) {
    // The icon is 16dp in compact mode and 18dp otherwise, while the text size stays the same.
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.Comment,
        contentDescription = "Comment",
        modifier = Modifier.size(if (compact) 16.dp else 18.dp),
        tint = Color.Gray
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = "${post.comments} Komentar",
        color = Color.Gray
    )
}
