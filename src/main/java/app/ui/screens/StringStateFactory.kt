/*
 * Creates a fresh string state when invoked; kind 0 replaces a null initial value with a fixed
 * default, while other kinds keep null.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class StringStateFactory(
    private val initialValue: String?, private val kind: Int
) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = when (kind) {
        0 -> mutableStateOf(initialValue ?: "Semua")
        else -> mutableStateOf(initialValue)
    }
}
