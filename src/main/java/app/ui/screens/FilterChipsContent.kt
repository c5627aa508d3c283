/*
 * Draws one filter chip per option in a flow row. The chip whose text equals selected is marked as
 * selected, and tapping a chip passes its text to onSelect.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalLayoutApi::class)
class FilterChipsContent(
    val options: List<String>,
    val selected: String,
    val onSelect: (String) -> Unit
) {
    /**
     * The flow row scope is received but not used, and chips are emitted in list order.
     */
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        for (option in options) {
            // Selection is exact string equality, so duplicate options are highlighted together.
            // With a transparent container and no border, unselected chips show only black text.
            FilterChip(
                selected = selected == option,
                onClick = { onSelect(option) },
                label = { Text(option) },
                shape = RoundedCornerShape(16.dp),
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = Color.Transparent,
                    labelColor = Color.Black,
                    selectedContainerColor = Color(0xFF121212),
                    selectedLabelColor = Color.White
                ),
                border = null
            )
        }
    }
}
