/*
 * Draws a gray outlined share icon in a row, with the content description Share, sized 16 dp when
 * isAdmin is true and 18 dp otherwise.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ShareIconContent(isAdmin: Boolean) {
    Icon(Icons.Outlined.Share, "Share", Modifier.size(size = if (isAdmin) 16.dp else 18.dp), tint = Color.Gray)
}
