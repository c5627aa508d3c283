/*
 * Draws one product as a compact row: a cropped 40 dp thumbnail loaded from the product's image
 * URL, followed by a column with its bold name and its price.
 */
package app.ui.screens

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

import app.invoice.style.ReceiptPrinter.formatRupiah as formatPrice

@Composable
fun ProductRow2(product: Product) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With a null content description, accessibility services skip the thumbnail and read the
        // name text beside it.
        AsyncImage(
            model = product.fullImageUrl,
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column {
            // maxLines = 1 stops a long name from wrapping and making the row taller.
            Text(text = product.name, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            // The price goes through ReceiptPrinter's formatRupiah (imported as formatPrice) and
            // shows smaller and in gray under the name.
            Text(text = formatPrice(product.price), color = Color.Gray, fontSize = 12.sp)
        }
    }
}
