/*
 * Lays out an invoice download button's content: a receipt icon, an 8 dp gap and a bold label, all
 * in the theme's primary color.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Receipt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ReceiptButtonContent() {
    // The icon has no content description, so screen readers announce only the text label.
    Icon(Icons.Outlined.Receipt, null, tint = MaterialTheme.colorScheme.primary)
    Spacer(modifier = Modifier.width(8.dp))
    Text("Unduh Invoice Pembayaran", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
}
