package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** Labels of the two buttons on every voucher card. */
object VoucherCardButtons {
    /**
     * Fixed values, so every voucher card gets the same lambda instances.
     */
    val tonalContent: @Composable RowScope.() -> Unit = { Text("Cek", fontSize = 12.sp) }
    val primaryContent: @Composable RowScope.() -> Unit = { Text("Salin Kode", fontSize = 12.sp) }
}
