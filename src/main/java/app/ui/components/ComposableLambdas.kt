/*
 * Holds shared composable lambdas for a row scope: two that each show a fixed text label and one
 * that draws nothing.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Composable lambdas used by ReviewDialog and VapeStoreTopBar
object ComposableLambdas {
    val ConfirmButtonLambda: @Composable RowScope.() -> Unit = { Text("Kirim") }
    val CancelButtonLambda: @Composable RowScope.() -> Unit = { Text("Batal") }
    val TopBarLambda: @Composable RowScope.() -> Unit = {}
}
