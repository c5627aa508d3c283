package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button content the address list's error state uses for its retry button. */
object FabDefaults {
    /**
     * Made once on the object, so every retry button shares this content.
     */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Coba Lagi") }
}
