/*
 * Supplies the inside of a red delete button: a 16dp icon, a 4dp gap and the label "Hapus". As a
 * RowScope extension declared in an object of the same name, it runs only in Row-based content
 * such as a button's, after an import of the member or inside with(DeleteTextButtonContent).
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object DeleteTextButtonContent {

    @Composable
    fun RowScope.DeleteTextButtonContent() {
        // contentDescription is null because the label beside the icon already names the action
        // for accessibility.
        Icon(
            Icons.Default.Delete,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.Red
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text("Hapus", color = Color.Red)
    }
}
