package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.example.vapestore.data.PostComment

/**
 * One post comment of a lazy list: the first commit's row of ListItemContent3 kind 1 (an avatar
 * circle, the author's name over the comment), as a composable that the Java form
 * ListItemContent3.java calls with the item's Composer (a Kotlin Function4 cannot call it).
 */
@Composable
fun PostCommentRow(comment: PostComment) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
        Box(
            modifier = Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
        // Load avatar image if available, else show the first letter of the user name
            if (!comment.fullAvatarUrl.isBlank()) {
            AsyncImage(
                model = comment.fullAvatarUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            } else {
            // An empty user name gives an empty string from take(1), so the circle shows no
            // letter.
            Text(
                text = comment.userName.take(1).uppercase(),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
            )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column {
        Text(
            text = comment.userName,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = comment.comment,
            fontSize = 12.sp,
        )
        }
        }
}
