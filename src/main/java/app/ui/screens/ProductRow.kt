/*
 * Draws one compact product line: a cropped 40dp thumbnail loaded from the product's full image
 * URL, with the name and the price stacked beside it. The price is formatted by ReceiptPrinter's
 * formatRupiah, imported here under the alias formatPrice, so it uses the same formatter the
 * receipt code exposes.
 */
package app.ui.screens

import app.invoice.style.ReceiptPrinter.formatRupiah as formatPrice
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.example.vapestore.data.Product

@Composable
private fun ProductRow(product: Product) {
    
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Coil loads the image asynchronously. The image is sized to 40dp before it is clipped
            // to 4dp rounded corners, and Crop fills that square by cutting off overflow instead
            // of letterboxing.
            AsyncImage(
                model = product.fullImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(12.dp))
            Column {
                // maxLines = 1 keeps a long name from making the row taller; the extra text is cut
                // off.
                Text(product.name, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                Text(formatPrice(product.price), color = Color.Gray, fontSize = 12.sp)
            }
        }
}
