/*
 * Draws the body of one notification card from a NotificationItem as a composable taking a
 * ColumnScope. It lays out a padded column with a header row, then an optional remote image, then
 * the message text. The header row holds an icon that depends on the type, the title and the
 * creation time. Every value shown comes from the item, so the card keeps no state of its own.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.vapestore.data.NotificationItem

class NotificationCardContent(
    val item: NotificationItem
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(
        p1: ColumnScope
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only a type exactly equal to "promo" selects the notifications icon and its
                // tint; any other value, including another letter case, falls back to the info
                // icon and the second tint.
                Icon(
                    if (item.type == "promo") Icons.Default.Notifications else Icons.Default.Info,
                    contentDescription = null,
                    tint = if (item.type == "promo") Color(0xFFFF9800) else Color(0xFF2196F3)
                )
                Spacer(Modifier.width(8.dp))
                Text(item.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                // The weighted spacer takes all width left in the row, so the timestamp is pushed
                // to the right edge.
                Spacer(Modifier.weight(1f))
                Text(item.createdAt, style = MaterialTheme.typography.bodySmall, color = Color.Gray)
            }
            Spacer(Modifier.height(8.dp))
            // A null or empty image name skips the image. Otherwise the name is appended to a
            // fixed base path and loaded asynchronously, cropped to fill a 150 dp tall strip.
            if (!item.image.isNullOrEmpty()) {
                AsyncImage(
                    model = "https://shop.example/assets/img/notifications/${item.image}",
                    contentDescription = "Notification Image",
                    modifier = Modifier.fillMaxWidth().height(150.dp).padding(bottom = 8.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Text(item.message, style = MaterialTheme.typography.bodyMedium)
        }
    }

}
