package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed labels of the return request form (ReturnRequestForm). */
object ScreenActionLambda {
    val otherReasonLabel: @Composable () -> Unit = { Text("Tulis alasan") }
    /**
     * The button labels take a RowScope receiver because a button's content slot is a row.
     */
    val photoButtonContent: @Composable RowScope.() -> Unit = { Text("Foto") }
    val videoButtonContent: @Composable RowScope.() -> Unit = { Text("Video") }
}
