/*
 * Holds the fixed content of an add-photo button as a stateless singleton: an outlined image icon,
 * an 8 dp gap, then the label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AddPhotoButtonContent : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(RowScope: RowScope) {
        // With no content description, accessibility services read only the label text after the
        // icon.
        Icon(
            imageVector = Icons.Outlined.Image,
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text("Tambahkan Foto")
    }
}
