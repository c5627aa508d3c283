package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text button content of the cancel action. */
internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Batal", color = Color.Gray)
}
