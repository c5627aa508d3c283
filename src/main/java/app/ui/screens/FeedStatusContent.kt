/*
 * Renders a one-row status banner for the community feed: a lock or open-lock icon beside a bold
 * heading and a subtitle. The icon and the subtitle are both chosen from the same lockedState
 * value, so they always agree. Reading that value during composition makes Compose redraw the row
 * whenever the state changes. The state is only read here, never written, so its owner decides
 * when the feed is locked.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content lambda.
 */
@Composable
internal fun ColumnScope.FeedStatusContent(lockedState: androidx.compose.runtime.MutableState<Boolean>) {
    
        Row(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers skip the icon and rely on the subtitle
            // text to convey the locked state.
            Icon(
                imageVector = if (lockedState.value) Icons.Default.Lock else Icons.Default.LockOpen,
                contentDescription = null,
                tint = Color.Gray
                )
            Spacer(Modifier.width(12.dp))
            Column {
                Text(text = "Mode Komunitas", fontWeight = FontWeight.Bold)
                // true gives the admin-only message and false gives the open-to-all message, shown
                // as a smaller dark-gray line under the heading.
                Text(
                    text = if (lockedState.value) "Feed terkunci (hanya admin yang bisa posting)" else "Feed terbuka untuk semua",
                    color = Color.DarkGray,
                    fontSize = 12.sp
                )
            }
        }
}
