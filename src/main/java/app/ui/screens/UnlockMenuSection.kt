package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Offers one menu entry that unlocks by setting locked to false. It never sets it back to true.
 */
@Composable
fun ColumnScope.UnlockMenuSection(locked: MutableState<Boolean>) {
    menuItem(Icons.Filled.Lock, "Buka Kunci") { locked.value = false }
}
