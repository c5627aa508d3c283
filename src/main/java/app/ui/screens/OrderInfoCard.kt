/*
 * Shows one order's details in a padded column: the order number, the payment method and time
 * rows. The order number can be tapped to copy it to the clipboard, and a toast confirms the copy.
 * The payment method code is turned into a display label. The status the caller passes decides how
 * many time rows appear.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.example.vapestore.R
import com.example.vapestore.data.OrderHistoryItem
import app.util.formatDate

@Composable
internal fun ColumnScope.OrderInfoCard(
    order: OrderHistoryItem,
    status: Int,
    clipboardManager: ClipboardManager,
    context: Context
) {
    Column(Modifier.padding(16.dp),verticalArrangement = Arrangement.Top,            // atas
        horizontalAlignment = Alignment.Start) {

        // Nomor Pesanan
        Row(Modifier.fillMaxWidth(),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically) {
            Text("No. Pesanan", fontWeight = FontWeight.Bold)
            // When orderNumber is null, the numeric id is used instead. The copy handler below
            // uses this same value, so what is copied always matches what is shown.
            val orderNumber = order.orderNumber ?: order.id.toString()
            Text(orderNumber,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.clickable {
                    clipboardManager.setText(AnnotatedString(orderNumber))
                    Toast.makeText(context, R.string.order_copied, Toast.LENGTH_SHORT).show()
                })
        }

        Spacer(Modifier.height(8.dp))

        // Metode Pembayaran (mapping sederhana)
        val metodePembayaran = when (order.paymentMethod?.lowercase(java.util.Locale.ROOT)) {
            "ewallet" -> "DANA"; "bca" -> "Transfer Bank BCA"; "qris" -> "QRIS"; else -> order.paymentMethod ?: "Transfer Bank"
        }
        // Codes are lowercased with Locale.ROOT, so matching ignores case the same way on every
        // device locale. For example, "QRIS" gives "QRIS" and "BCA" gives "Transfer Bank BCA". An
        // unknown code such as "Gopay" is shown as sent, and null shows "Transfer Bank".
        InfoRow("Metode Pembayaran", metodePembayaran)
        Spacer(Modifier.height(8.dp))
        InfoRow("Waktu Pemesanan", formatDate(order.createdAt))

        // Waktu Pengiriman
        if (status >= 3) {
            // Each spacer sits inside its condition, so a hidden row leaves no gap. Status 3 shows
            // only this row, and 4 shows this row and the completion row. Status 5 or higher shows
            // this row alone, because the next check needs exactly 4.
            Spacer(Modifier.height(8.dp))
            InfoRow("Waktu Pengiriman", formatDate(order.createdAt))
        }
        if (status == 4) {
            Spacer(Modifier.height(8.dp))
            InfoRow("Waktu Pesanan Selesai", formatDate(order.createdAt))
        }
    }
}
