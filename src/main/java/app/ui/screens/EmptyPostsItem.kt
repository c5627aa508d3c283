/*
 * Shows a centered gray message across the width of a list that has no posts yet, and exposes the
 * same row as a LazyItemScope lambda for lazy-list item slots.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun EmptyPostsItem(scope: LazyItemScope) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Text("Belum ada postingan. Jadilah yang pertama!", color = Color.Gray)
    }
}

/** The placeholder row as the lambda instance CommunityLambdas wraps. */
object EmptyPostsItem {
    /**
     * The lambda passes its own LazyItemScope receiver on as the function's scope argument.
     */
    @JvmField val instance: @Composable LazyItemScope.() -> Unit = { EmptyPostsItem(this) }
}
