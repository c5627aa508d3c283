/*
 * Fills one lazy-list slot with either a lock notice or the post-creation card. While feedLocked
 * is true, non-admin users see a gray rounded panel with a lock icon and a message. Admins always
 * get CreatePostCard, and so does everyone else once the feed is unlocked. Both state holders
 * belong to the caller, and reading feedLocked.value here makes the item recompose whenever the
 * value flips.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LockedFeedItem(
    isAdmin: Boolean,
    feedLocked: MutableState<Boolean>,
    expandedState: MutableState<Boolean>
) {
    // The admin check comes second, so an admin sees the create card even while the feed is
    // locked.
    if (feedLocked.value && !isAdmin) {
        // The first padding puts an outer margin outside the gray fill, and the second padding
        // insets the content inside it.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color(0xFFEEEEEE), RoundedCornerShape(8.dp))
            .padding(16.dp), contentAlignment = Alignment.Center) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Default.Lock, null, tint = Color.Gray)
                Spacer(modifier = Modifier.height(4.dp))
                Text("Feed dikunci oleh Admin", color = Color.Gray, fontWeight = FontWeight.Bold)
            }
        }
    } else {
        // remember has no keys, so the ClearImageCallback is built once while this branch stays in
        // composition and is then reused. If the feed locks and later unlocks, the callback is
        // built again.
        CreatePostCard(remember { ClearImageCallback(29, expandedState) })
    }
}
