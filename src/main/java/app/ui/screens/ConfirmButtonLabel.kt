/*
 * Draws a confirm button's row content: a 16 dp drawable icon, a 6 dp gap, then bold 12 sp text.
 * The icon tint and the text color use the same color value, so the two read as one label.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.simplevapestore.app.R

/**
 * Being an object of the composable RowScope function type, it can be passed straight into a
 * Row-scoped content slot. The RowScope argument is never used.
 */
object ConfirmButtonLabel : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // With a null contentDescription, accessibility services skip the icon and announce only
        // the text.
        Icon(
            painter            = painterResource(id = R.drawable.waa),
            contentDescription = null,
            modifier           = Modifier.size(16.dp),
            tint               = Color(0xFF25D366)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text       = "Konfirmasi via WhatsApp",
            color      = Color(0xFF25D366),
            fontSize   = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
