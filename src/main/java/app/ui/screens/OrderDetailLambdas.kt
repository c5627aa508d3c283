package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The order detail's fixed label that no holder names: the tracking-number field's label
 * (TrackingInputContent).
 */
object OrderDetailLambdas {
    val trackingNumberLabel: @Composable () -> Unit = { Text("Nomor Resi") }
}
