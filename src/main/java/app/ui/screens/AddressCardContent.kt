/*
 * Shows a delivery-address block: a bold heading, then a location icon beside two text lines for
 * the recipient and the address. Each value is taken from the order's address record when there is
 * one, otherwise from simpler fallbacks ending in fixed placeholder text. Long-pressing either
 * line copies exactly the string shown to the clipboard and shows a short toast; a plain click is
 * consumed with no effect.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem

/**
 * The ColumnScope receiver means it can only be called inside a Column's content; the body itself
 * builds its own padded Column.
 */
@Composable
fun ColumnScope.AddressCardContent(
    order: OrderHistoryItem,
    clipboardManager: ClipboardManager,
    context: Context
) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("Alamat Pengiriman", fontWeight = FontWeight.Bold); Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Icon(Icons.Default.LocationOn, null, Modifier.size(16.dp), tint = Color.Gray); Spacer(Modifier.width(8.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Order of preference: the address record's recipient, then the current user's
                // name from AppPreferences, then the literal "User".
                val recipient = order.orderAddress?.recipientName ?: AppPreferences.currentUser?.name ?: "User"
                val phone = order.orderAddress?.phone ?: ""
                // The phone is appended in parentheses only when non-empty; for example, recipient
                // "Ana" with phone "0812" gives "Ana (0812)", while a missing phone gives just
                // "Ana".
                val name = if (phone.isNotEmpty()) "$recipient ($phone)" else recipient
                // If the address record exists, its four fields are joined with commas and a null
                // postal code leaves an empty last part; shippingAddress is used only when the
                // record itself is null.
                val fullAddr = order.orderAddress?.let { "${it.addressLine}, ${it.city}, ${it.province}, ${it.postalCode ?: ""}" } ?: order.shippingAddress ?: "Alamat tidak tersedia"
                // Long press copies the text; a plain click does nothing
                Text(name, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.combinedClickable(onClick = {}, onLongClick = { clipboardManager.setText(AnnotatedString(name)); Toast.makeText(context, "Nama disalin!", Toast.LENGTH_SHORT).show() }))
                Spacer(Modifier.height(2.dp))
                Text(fullAddr, fontSize = 12.sp, color = Color.Gray, lineHeight = 16.sp, modifier = Modifier.combinedClickable(onClick = {}, onLongClick = { clipboardManager.setText(AnnotatedString(fullAddr)); Toast.makeText(context, "Alamat disalin!", Toast.LENGTH_SHORT).show() }))
            }
        }
    }
}
