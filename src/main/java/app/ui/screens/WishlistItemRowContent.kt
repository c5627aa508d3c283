/*
 * Draws one wishlist entry as a padded row with a cropped product image, a name and price block
 * that fills the remaining width, and a delete button at the end. The class holds the item and a
 * callback. The price block shows the promotional price with the regular price struck through when
 * a positive promo exists, otherwise just the regular price. The callback is attached only to the
 * delete button, and the rest of the row has no click handling.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.invoice.style.ReceiptPrinter.formatRupiah as formatPrice
import coil.compose.AsyncImage
import com.example.vapestore.data.local.WishlistItem

class WishlistItemRowContent(
    private val item: WishlistItem,
    private val onClick: () -> Unit
) {
    /**
     * The ColumnScope receiver means this can only be called from inside a Column's content
     * lambda, for example with(content) { invoke() }.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Vertical centering aligns the text block and the delete button to the middle of the 80dp
        // image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Image
            AsyncImage(
                model = item.fullImageUrl,
                contentDescription = item.productName,
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Info
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long names are cut at two lines, so the info block never grows past two lines of
                // title.
                Text(
                    text = item.productName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The price is copied to a local so that the nullable value can be smart-cast in
                // the check below.
                val promo = item.promoPrice
                // For example, promo 45000.0 with price 50000.0 shows both formatted prices, the
                // second grey and struck through, while promo null or 0.0 falls to the else branch
                // and shows only 50000.0.
                if (promo != null && promo > 0.0) {
                    Text(
                        text = formatPrice(promo),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = formatPrice(item.productPrice),
                        color = Color.Gray,
                        fontSize = 12.sp,
                        style = TextStyle(textDecoration = TextDecoration.LineThrough)
                    )
                } else {
                    Text(
                        text = formatPrice(item.productPrice),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // Remove Button
            IconButton(onClick = onClick) {
                // With a null contentDescription, the button has no spoken label.
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}
