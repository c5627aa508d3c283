/*
 * Renders an order status as a single small, bold, upper-cased label in the caller's color.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OrderStatusText(
    status: String?,
    textColor: Color
) {
    // A null status shows "-", while "paid" becomes "PAID". An empty string stays empty rather
    // than falling back to "-".
    val displayStatus = status?.uppercase() ?: "-"
    androidx.compose.material3.Text(
        text = displayStatus,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = textColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 1
    )
}
