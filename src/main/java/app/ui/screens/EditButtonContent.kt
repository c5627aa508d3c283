/*
 * Fills a button row with a 16 dp edit icon, a 4 dp gap and the label "Ubah".
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EditButtonContent {
    @Composable
    operator fun invoke(scope: RowScope) {
        // With a null content description, accessibility services skip the icon and read only the
        // label.
        Icon(Icons.Default.Edit, null, modifier = Modifier.size(16.dp))
        // The row lays out its children side by side, so this spacer separates the icon from the
        // text.
        Spacer(Modifier.width(4.dp)); Text("Ubah")
    }
}
