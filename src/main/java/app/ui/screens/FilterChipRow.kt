/*
 * Draws one filter chip for each FilterOption, in enum declaration order, with the selection kept
 * in the caller's MutableState. Clicking a chip writes its option into that state, which
 * recomposes the row with the new chip highlighted.
 */
package app.ui.screens

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

@Composable
fun FlowRowScope.FilterChipRow(selected: MutableState<FilterOption>) {
    // A chip is selected only when the state equals its option. Clicking the chip that is already
    // selected writes the same value again, so nothing toggles off.
    FilterOption.values().forEach { option ->
        FilterChip(
            selected = selected.value == option,
            onClick = { selected.value = option },
            label = { Text(option.name) },
            colors = FilterChipDefaults.filterChipColors(
                containerColor = Color.LightGray.copy(alpha = 0.2f),
                labelColor = Color.Black,
                selectedContainerColor = Color.DarkGray,
                selectedLabelColor = Color.White
            ),
            border = null
        )
    }
}
