/*
 * Renders an order's shipping block as a padded column. The column holds a heading, the courier,
 * and then one of two branches chosen by the destination city. Bandar Lampung orders get a teal
 * "handed to courier" note. Other orders show the trimmed tracking number and may show a button
 * that runs CategoryItemClickAction. The order's formatted creation date is shown last. The
 * courier text read from the shared courierState takes precedence over the order's own courier
 * field.
 */
package app.ui.screens

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.CategoryItemClickAction
import app.util.formatDate
import com.example.vapestore.data.OrderHistoryItem

class OrderShippingInfoCard(
    private val order: OrderHistoryItem,
    private val orderStatus: Int,
    private val context: Context,
    private val courierState: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The order address city is preferred, then shippingAddress, then "". The match is a
        // case-insensitive substring, so "Kota BANDAR LAMPUNG" counts, while a missing address
        // gives false.
        val isLampung = (order.orderAddress?.city
            ?: order.shippingAddress ?: "").contains("bandar lampung", true)
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Info Pengiriman", fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // For example, a blank state with order.courier "jne" shows "JNE". A state of
            // "sicepat" shows "SICEPAT" whatever the order says. If both are blank or null, the
            // text shows "-".
            Text(
                "Kurir: ${
                    courierState.value.ifBlank { order.courier ?: "" }.ifBlank { null }?.uppercase() ?: "-"
                }", color = Color.Gray, fontSize = 12.sp
            )
            Spacer(Modifier.height(4.dp))
            if (isLampung) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.Default.LocalShipping, null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFF009688)
                    )
                    Spacer(Modifier.width(8.dp)); Text(
                        "Pesanan telah diserahkan ke jasa kirim", color = Color(0xFF009688),
                        fontSize = 12.sp, maxLines = 1
                    )
                }
            } else {
                // Trimming makes a whitespace-only tracking number count as empty, so it displays
                // "-".
                val r = order.resi?.trim() ?: ""; Text(
                    "No. Resi: ${r.ifEmpty { "-" }}",
                    color = Color.Gray
                    , fontSize = 12.sp
                )
                // The button appears only when a tracking number exists and orderStatus is exactly
                // 3.
                if (r.isNotEmpty() && orderStatus == 3) {
                    Spacer(Modifier.height(8.dp))
                    Button(
                        onClick = CategoryItemClickAction(order, r, context, 8) as () -> Unit, shape =
                            RoundedCornerShape(10.dp), content = rowContent(ComposableLambdaGroupA.resiButtonContent)
                    )
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                formatDate(order.createdAt),
                color = Color.Gray, fontSize = 10.sp
            )
        }
    }
}
