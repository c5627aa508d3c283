/*
 * Lays out one voucher row with three parts. On the left is a fixed-size icon tile, in the middle
 * a text column with label, code and status, and on the right two stacked buttons. The caller
 * supplies both click callbacks. The buttons' inner content comes from VoucherCardButtons, so this
 * function only sets sizes, spacing and colors.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun VoucherCardContent(
    label: String,
    code: String,
    status: String,
    onSecondaryClick: () -> Unit,
    onPrimaryClick: () -> Unit
) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {

        // The 60dp tile centers a 32dp icon, leaving 14dp on each side.
        Box(
            modifier = Modifier
                .size(60.dp)
                .background(Color(4293457385), shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)),
            contentAlignment = androidx.compose.ui.Alignment.Center
        ) {

            Icon(
                imageVector = Icons.Default.LocalOffer,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = Color(4283215696)
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // Weight 1 gives this column whatever width remains after the tile, spacer and button
        // column are measured.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier.weight(1f)
        ) {

            Text(
                "Voucher $label",
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                "Kode: $code",
                color = Color.Gray,
                fontSize = 12.sp
            )

            // The status is upper-cased as given, with no fallback for an empty value.
            Text(
                "Status: ${status.uppercase()}",
                color = Color.Gray,
                fontSize = 12.sp
            )
        }

        androidx.compose.foundation.layout.Column(
            horizontalAlignment = androidx.compose.ui.Alignment.End
        ) {

            // The secondary button is a tonal button 32dp high, shorter than the 36dp primary
            // button below it.
            FilledTonalButton(
                onClick = onSecondaryClick,
                modifier = Modifier.height(32.dp),
                content = VoucherCardButtons.tonalContent
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Only the container color is taken from the theme's primary color; the other button
            // colors keep their defaults.
            Button(
                onClick = onPrimaryClick,
                modifier = Modifier.height(36.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary
                ),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                content = VoucherCardButtons.primaryContent
            )
        }
    }
}
