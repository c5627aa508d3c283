/*
 * Supplies the body of an add-image button for a RowScope: a plus icon, an 8 dp gap, then the
 * label text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AddImageButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        scope.apply {
            // The null content description leaves the icon decorative, so only the label names the
            // button.
            Icon(Icons.Default.Add, null)
        Spacer(Modifier.width(8.dp))
            Text("Tambah Gambar")
        }
    }
}
