package app.ui.screens

import androidx.compose.runtime.MutableState

/** A picked entry of DropdownMenuContent: the picked value goes into both states it is given. */
class DropdownItemClick(
    val value: String,
    val onSelect: MutableState<String?>,
    val selected: MutableState<String?>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Both states get the same value, onSelect first. kind is not read here.
        onSelect.value = value
        selected.value = value
    }
}
