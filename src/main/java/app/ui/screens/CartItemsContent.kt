/*
 * Renders each cart item as a row holding a cropped 60 dp image, the product name, an optional
 * variant line and a quantity-and-price line, all inside one padded column. The class is itself a
 * composable function of ColumnScope, so callers can pass an instance wherever such a lambda is
 * expected. The received scope is not used. Variant text is parsed from JSON each time the content
 * composes, and dividers go only between rows.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.example.vapestore.data.local.CartItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.invoice.style.ReceiptPrinter.formatRupiah

/**
 * Card content of the checkout screen listing the cart items, with a divider between rows.
 */
class CartItemsContent(
    val items: List<CartItem>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // The ColumnScope argument is ignored, so rows stack in this inner Column with its own 16
        // dp padding.
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
        // An empty list yields an empty padded column with no rows and no dividers.
        items.forEachIndexed { index, item ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
        // Product image
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.fullImageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = item.productName,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )

            // With the fixed 60 dp image, this gap leaves the weighted details column the rest of
            // the row width.
            Spacer(modifier = Modifier.width(12.dp))

            // Product details
            Column(
                modifier = Modifier.weight(1f),
            ) {
            // Limiting the name to one line with ellipsis keeps long names from making the row
            // taller.
            Text(
                text = item.productName,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // Display variant selection; falls back to the raw text if it is not valid JSON
            if (!item.variantSelection.isNullOrEmpty()) {
                // For example, {"color":"red","size":"M"} becomes "color: red, size: M", with
                // entries in JSON order; a number such as {"ml":30} reads back as a Double, "ml:
                // 30.0".
                val variantDisplayText = try {
                    val gson = Gson()
                    val type = object : TypeToken<Map<String, Any>>() {}.type
                    // Malformed text, or JSON that is not an object, throws here and falls through
                    // to the catch branch.
                    val variantMap: Map<String, Any> = gson.fromJson(item.variantSelection, type)

                    variantMap.entries.joinToString(", ") { entry ->
                        "${entry.key}: ${entry.value}"
                    }
                } catch (e: Exception) {
                    // The guard above means the text is non-empty here, so the raw selection is
                    // shown unchanged.
                    item.variantSelection ?: ""
                }
                Text(
                    text = variantDisplayText,
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Gray,
                )
            }

            // This shows the unit price next to the quantity; no line total is computed.
            Text(
                text = "${item.quantity} x ${formatRupiah(item.productPrice)}",
                style = MaterialTheme.typography.bodyMedium,
            )
            }
        }

        // lastIndex is size minus one, so with three items a divider follows indexes 0 and 1 but
        // not 2.
        if (index < items.lastIndex) {
                Divider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = Color.LightGray.copy(alpha = 0.3f),
                )
            }
        }
        }
    }
}
