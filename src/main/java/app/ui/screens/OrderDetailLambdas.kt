package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * The order detail screen's fixed labels: the tracking-number field's label (TrackingInputContent),
 * the track-shipment button of the shipping card (OrderShippingInfoCard) and the red cancel button
 * (OrderDetailButtonLambda).
 */
object OrderDetailLambdas {
    val trackingNumberLabel: @Composable () -> Unit = { Text("Nomor Resi") }
    val resiButtonContent: @Composable RowScope.() -> Unit = { Text("Lacak Pengiriman") }
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("Ya, Batalkan", fontWeight = FontWeight.Bold) }
}
