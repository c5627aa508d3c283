package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Offers one menu entry that opens the admin password dialog by setting showDialog to true. It
 * never sets it back to false; the dialog closes itself.
 */
@Composable
fun ColumnScope.UnlockMenuSection(showDialog: MutableState<Boolean>) {
    menuItem(Icons.Filled.Lock, "Buka Kunci") { showDialog.value = true }
}
