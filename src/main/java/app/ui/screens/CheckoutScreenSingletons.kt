package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the checkout address card's buttons. */
object CheckoutScreenSingletons {
    /**
     * Each label is fixed, so its lambda is built once and shared across recompositions.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text("Ganti Alamat") }
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Tambah Alamat") }
}
