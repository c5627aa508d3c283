package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The return-status banner's text on the order card: the label in the colour of the return state
 * (the banner tints of OrderItemCard at full strength).
 */
@Composable
fun ReturnStatusContent(statusColor: Color, label: String, pending: Boolean, rejected: Boolean, accepted: Boolean, cancelled: Boolean) {
    // The order matters: accepted is checked before rejected and cancelled. Any other state,
    // pending included, falls through to orange.
    val color = when {
        accepted -> Color(0xFFD32F2F)
        rejected -> Color(0xFFF44336)
        cancelled -> Color(0xFF9E9E9E)
        else -> Color(0xFFFF9800)
    }
    // The prefix is added here, so label should hold only the state word.
    Text("Pengembalian: $label", modifier = Modifier.padding(12.dp), color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
}
