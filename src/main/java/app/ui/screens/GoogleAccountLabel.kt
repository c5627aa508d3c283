/*
 * Shows a bold row label whose text and colour both follow verifiedState: green with a check mark
 * when true, and a dark prompt otherwise. The caller owns and updates that state.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.GoogleAccountLabel(verifiedState: MutableState<Boolean>) {
    Text(
        if (verifiedState.value) "Akun Google Terverifikasi ✓" else "Cek Akun Google & Isi Otomatis",
        color = if (verifiedState.value) Color(0xFF4CAF50) else Color(0xFF1F2933),
        fontWeight = FontWeight.Bold
    )
}
