package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The review text field's label and placeholder slots (ReviewDialogContent). */
object ActionCoroutine {
    /**
     * Held as object properties, so the dialog gets the same lambda instances on every
     * recomposition.
     */
    val label: @Composable () -> Unit = { Text("Ulasan") }
    val placeholder: @Composable () -> Unit = { Text("Tulis ulasan Anda") }
}
