/*
 * Draws the inner content of a WhatsApp confirmation button: a 16dp icon, a 6dp gap and a bold
 * 12sp label, all in one color. As a RowScope extension it can only be called inside a Row-based
 * slot, which places the three pieces side by side.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.simplevapestore.app.R

@Composable
fun RowScope.OrderConfirmButtonContent() {
    // The null contentDescription marks the icon as decorative, leaving the label next to it to
    // describe the action.
    Icon(painterResource(R.drawable.waa), null, modifier = Modifier.size(16.dp), tint = Color(4280669030))
    Spacer(Modifier.width(6.dp))
    // This uses the same color literal as the icon tint, so change both together to keep them
    // matching.
    Text("Konfirmasi via WhatsApp", color = Color(4280669030), fontSize = 12.sp, fontWeight = FontWeight.Bold)
}
