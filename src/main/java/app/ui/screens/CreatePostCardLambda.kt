/*
 * Draws the prompt row of a create-post card, with gray placeholder text at the start and a gray
 * image icon at the end, both vertically centered. The compact flag given at construction shrinks
 * padding, font and icon together.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CreatePostCardLambda(private val compact: Boolean) {
    @Composable
    operator fun invoke(columnscope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = if (compact) 12.dp else 16.dp, vertical = if (compact) 8.dp else 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text is 13sp when compact and 14sp otherwise, and the icon after it follows the same
            // switch with 18dp versus 20dp.
            Text("Apa yang Anda pikirkan?", color = Color.Gray, fontSize = if (compact) 13.sp else 14.sp)
            Icon(Icons.Outlined.Image, contentDescription = "Add Photo", modifier = Modifier.size(if (compact) 18.dp else 20.dp), tint = Color.Gray)
        }
    }
}
