/*
 * Draws one cart entry as a card: a cropped product image, then the name, the line total and an
 * optional note, then quantity controls. The row keeps no state of its own. Every change goes back
 * to the caller through the three callbacks, so the caller must update cartItem for the new
 * quantity to show. On the JVM, the top-level functions here belong to the CartScreenKt facade
 * class, which other files with the same JvmName can share.
 */
@file:JvmName("CartScreenKt")
@file:JvmMultifileClass

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.invoice.style.ReceiptPrinter.formatRupiah
import coil.compose.AsyncImage
import com.example.vapestore.data.local.CartItem

/**
 * imageUrl is passed straight to Coil as the model, and cartItem.productName doubles as the
 * image's content description.
 */
@Composable
fun CartItemRow(
    imageUrl: String,
    cartItem: CartItem,
    note: String?,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    onDelete: () -> Unit
) {
    Card {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = imageUrl,
                contentDescription = cartItem.productName,
                modifier = Modifier.size(80.dp).clip(RoundedCornerShape(8.dp)).background(Color.LightGray),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column whatever width is left after the 80dp image, the 16dp
            // spacer and the controls column, so long names wrap within it.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = cartItem.productName, maxLines = 2, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(4.dp))
                // Shows the line total, not the unit price. For example, a productPrice of 25000
                // with a quantity of 3 passes 75000 to formatRupiah.
                Text(text = formatRupiah(cartItem.productPrice * cartItem.quantity), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                // The note box appears only for a non-null note; an empty string still draws the
                // tinted surface.
                if (note != null) {
                    // CartItemText(note) is invoked by hand with the current composer and 0 for
                    // its changed flags.
                    Surface(modifier = Modifier.padding(top = 4.dp), shape = RoundedCornerShape(4.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)) { CartItemText(note).invoke(currentComposer, 0) }
                }
            }
            // The minus button sits above the boxed Row, while the plus button, the count and the
            // delete button share the rounded background.
            Column(horizontalAlignment = Alignment.End) {
                IconButton(onClick = onDecrement) { Icon(Icons.Default.Remove, "Decrease", modifier = Modifier.size(20.dp)) }
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))) {
                    IconButton(onClick = onIncrement, modifier = Modifier.size(32.dp)) { Icon(Icons.Default.Add, "Increase", modifier = Modifier.size(16.dp)) }
                    Text(text = cartItem.quantity.toString(), fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodyMedium)
                    // Delete is a separate callback from decrement, so removing the item does not
                    // depend on the quantity reaching zero.
                    IconButton(onClick = onDelete, modifier = Modifier.size(32.dp)) { Icon(Icons.Default.Delete, "Delete", tint = Color.Red, modifier = Modifier.size(16.dp)) }
                }
            }
        }
    }
}
