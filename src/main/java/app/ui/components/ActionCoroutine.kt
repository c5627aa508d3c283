package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The label and placeholder of the review text field in ReviewDialogContent. */
object ActionCoroutine {
    val label: @Composable () -> Unit = { Text("Ulasan") }
    val placeholder: @Composable () -> Unit = { Text("Tulis ulasan Anda") }
}
