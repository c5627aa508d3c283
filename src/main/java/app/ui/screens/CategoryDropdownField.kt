/*
 * Renders a read-only outlined field that shows the selected category string and anchors an
 * exposed dropdown menu. The open/closed flag and the selection live in MutableState holders owned
 * by the caller. The class is a composable function over ExposedDropdownMenuBoxScope, which
 * supplies menuAnchor and ExposedDropdownMenu. Because the field cannot be typed into, the
 * selection changes only from the menu's contents.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The holders are shared with the caller, so a write here recomposes every reader of the same
 * holder.
 */
class CategoryDropdownField(
    private val selectedCategory: MutableState<String>,
    private val expanded: MutableState<Boolean>, private val categories: List<String>
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {

    @Composable
    override fun invoke(p1: ExposedDropdownMenuBoxScope) {
        // The shown text is read from selectedCategory on each recomposition; the change handler
        // is remembered once for this call site.
        OutlinedTextField(
            value = selectedCategory.value,
            onValueChange = remember { ScreenContentLambda3(17) }::invoke,
            modifier = with(p1) { Modifier.fillMaxWidth().menuAnchor() },
            readOnly = true,
            label = { Text("Kurir") },
            placeholder = { Text("Pilih kurir") },
            trailingIcon = @Composable { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
        )
        // Dismissing by tapping outside or pressing back only clears expanded, and
        // selectedCategory keeps its last value.
        p1.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            content = @Composable {
                MainComposables(
                    categories,
                    selectedCategory,
                    expanded,
                    1
                )(this, currentComposer, 0)
            }
        )
    }
}

/** The courier menu's items (MainComposables' body): picking an entry stores it and closes the menu. */
@Composable
fun ColumnScope.CategoryMenuItems(categories: List<String>, selectedCategory: MutableState<String>, expanded: MutableState<Boolean>) {
    // Each string becomes one item that stores itself and then closes the menu. An empty list
    // opens a menu with no items, and duplicates show as separate items that write the same value.
    categories.forEach { category ->
        DropdownMenuItem(text = { Text(category) }, onClick = {
            selectedCategory.value = category
            expanded.value = false
        })
    }
}
