package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The cancel button of the profile's admin password dialog: it closes the dialog. */
@Composable
fun StateButtonSlot(kind: Int, state: MutableState<Boolean>) {
    // Cancelling only clears the state; nothing else the dialog holds is reset.
    TextButton(onClick = { state.value = false }) { Text("Batal") }
}
