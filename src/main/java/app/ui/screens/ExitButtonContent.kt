/*
 * Supplies an exit button's row content: just the bold 16 sp label "Tidak, Keluar", with no icon.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ExitButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Tidak, Keluar", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
