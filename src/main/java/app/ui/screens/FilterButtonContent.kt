/*
 * Supplies the label for a filter-apply button as Row content: one white text with a fixed
 * caption.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object FilterButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text("Terapkan Filter", color = Color.White)
    }
}
