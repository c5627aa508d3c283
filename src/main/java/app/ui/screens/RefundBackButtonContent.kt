/*
 * Supplies the back-to-history button label as centred text that fills the row's width, so it sits
 * in the middle of the button.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun RowScope.RefundBackButtonContent() {
    Text(
        text = "Kembali ke Riwayat",
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
