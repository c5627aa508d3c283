/*
 * Supplies the body of a WhatsApp confirmation button for a RowScope: a 16 dp icon from a
 * drawable, a 6 dp gap, then a bold 12 sp label.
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

object WhatsAppButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        scope.apply {
            // The tint recolors the whole drawable to the same color value that the label uses, so
            // icon and text match. The null description marks the icon as decorative.
            Icon(painterResource(R.drawable.waa), null, Modifier.size(16.dp), tint = Color(0xFF25D366))
        Spacer(Modifier.width(6.dp))
        Text("Konfirmasi via WhatsApp", color = Color(0xFF25D366), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}
