/*
 * Renders one DropdownMenuItem per option string, in list order, each with a click handler built
 * from the option value, both states and kind, and a label built from the value and a number that
 * kind selects.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Items of an exposed dropdown menu; picking an option updates the given states.
 */

@Composable
fun ColumnScope.DropdownMenuContent(kind: Int, options: List<String>, onSelect: MutableState<String?>, selected: MutableState<String?>) {

    // remember is keyed on value, so a handler is rebuilt only when the option at that position
    // changes, not on every recomposition.
    options.forEach { value ->
        val clickHandler = remember(value) { DropdownItemClick(value, onSelect, selected, kind) }
        DropdownMenuItem(
            text = ChipLabelLambda(value, if (kind == 0) 1 else 9) as @Composable () -> Unit,
            onClick = clickHandler
        )
    }
}
