package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * A dialog's text button running [onClick]; [kind] is the caller's slot, 5 being a dialog's
 * dismiss button ("Batal").
 */
fun DialogTextButton(kind: Int, onClick: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onClick) { Text(if (kind == 5) "Batal" else "OK") }
}
