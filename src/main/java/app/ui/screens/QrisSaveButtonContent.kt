/*
 * Fills a button row with a download icon, an 8 dp gap and the save-QRIS label. The icon has a
 * null content description, so accessibility services announce only the text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.QrisSaveButtonContent() {
    Icon(Icons.Default.Download, null)
    Spacer(Modifier.width(8.dp))
    Text("Simpan QRIS")
}
