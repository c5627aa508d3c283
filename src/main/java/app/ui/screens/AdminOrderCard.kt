/*
 * Renders one order as a card in the admin order list. A header row shows the order number,
 * recipient, formatted total and creation time next to a status chip coloured by keyword matching.
 * Optional courier and resi chips follow, then either a cancel button or a wrapping row of
 * actions. The card reads its data from the constructor, and writes only the caller-owned
 * isCancelling flag. The cancel request itself is left to the onCancelClick callback.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.invoice.style.ReceiptPrinter
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope

/**
 * Holds one order, its callbacks and several MutableState objects owned by the caller. Because
 * Content reads isCancelling.value, the card recomposes when the caller or the cancel button
 * changes that flag.
 */
private class AdminOrderCard(
    val order: OrderHistoryItem,
    val cancellable: Boolean,
    val onCancelClick: () -> Unit,
    val isCancelling: MutableState<Boolean>,
    val onDetailClick: () -> Unit,
    val scope: CoroutineScope,
    val context: Context,
    val isAdmin: Boolean,
    val token: String,
    val courierState: MutableState<String>,
    val resiState: MutableState<String>,
    val statusState: MutableState<String>,
    val dialogState: MutableState<Boolean>,
    val copyState: MutableState<Boolean>,
    val expandedState: MutableState<Boolean>
) {
    /**
     * The opt-in is needed because FlowRow, used for the action row, belongs to the experimental
     * layout API. Content is an extension on ColumnScope, so it can only be called from inside a
     * Column's content lambda.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives this column all the width left after the status chip is
                // measured, so long text wraps here instead of pushing the chip off the card.
                Column(modifier = Modifier.weight(1f)) {
                    // The elvis binds looser than the concatenation, so a null orderNumber shows
                    // "ORDER-" plus the id (id 42 gives "ORDER-42"). An empty but non-null
                    // orderNumber is shown as is.
                    Text(
                        text = order.orderNumber ?: "ORDER-" + order.id,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The fallback label is used when either the address or its recipientName is
                    // null.
                    val customerName = order.orderAddress?.recipientName ?: "Pelanggan"
                    Text(
                        text = customerName,
                        color = Color.Gray
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = ReceiptPrinter.formatRupiah(order.totalAmount),
                            color = MaterialTheme.colorScheme.primary
                        )
                        // createdAt is shown exactly as received, with no parsing or reformatting.
                        Text(
                            text = order.createdAt,
                            color = Color.Gray
                        )
                    }
                }

                // deliveryStatus wins over status, and "-" is used when both are null.
                // Upper-casing makes the keyword checks below case-insensitive, and the chip shows
                // this upper-cased text; for example, a null deliveryStatus with status "paid"
                // gives "PAID".
                val orderStatusNormalized = (order.deliveryStatus ?: order.status ?: "-").uppercase()
                // Branches are substring tests checked top to bottom, and the first match wins.
                // "UNPAID" contains "PAID" but lands in the first branch, and
                // "PROCESSING_CANCELLED" lands in the PROCESS branch before the CANCEL test is
                // reached. "-" and unmatched text fall to the else colour.
                val statusColor = when {
                    orderStatusNormalized.contains("PENDING") || orderStatusNormalized.contains("UNPAID") || orderStatusNormalized.contains("BELUM") -> Color(0xFFF57F17)
                    orderStatusNormalized.contains("PROCESS") || orderStatusNormalized.contains("DIKEMAS") || orderStatusNormalized.contains("PAID") -> Color(0xFF1976D2)
                    orderStatusNormalized.contains("SHIPPED") || orderStatusNormalized.contains("DIKIRIM") -> Color(0xFF6A1B9A)
                    orderStatusNormalized.contains("COMPLETED") || orderStatusNormalized.contains("SELESAI") || orderStatusNormalized.contains("BERHASIL") -> Color(0xFF2E7D32)
                    orderStatusNormalized.contains("CANCEL") || orderStatusNormalized.contains("BATAL") || 
                    orderStatusNormalized.contains("FAILED") || orderStatusNormalized.contains("EXPIRED") ||
                    orderStatusNormalized.contains("TIMEOUT") || orderStatusNormalized.contains("VOID") ||
                    orderStatusNormalized.contains("DECLINED") || orderStatusNormalized.contains("FAILURE") -> Color(0xFFD32F2F)
                    else -> Color(0xFF455A64)
                }

                // The chip is display-only with a no-op onClick. Its background is the status
                // colour at 10% alpha and its label uses the full colour.
                AssistChip(
                    onClick = { },
                    label = { Text(orderStatusNormalized) },
                    colors = AssistChipDefaults.assistChipColors(
                        containerColor = statusColor.copy(alpha = 0.1f),
                        labelColor = statusColor
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Display Resi/Courier
            val resi = order.resi
            val courier = order.courier
            // The row appears only when at least one of the two values is non-blank. Each chip
            // below is then shown independently.
            if ((!resi.isNullOrBlank() || !courier.isNullOrBlank())) {
                Row(
                   horizontalArrangement = Arrangement.spacedBy(12.dp),
                   verticalAlignment = Alignment.Top
                ) {
                    // isNullOrBlank carries a contract, so inside this branch the local courier is
                    // smart-cast to a non-null String for Text.
                    if (!courier.isNullOrBlank()) {
                        AssistChip(
                            onClick = { },
                            label = { Text(courier) }
                        )
                    }
                    if (!resi.isNullOrBlank()) {
                        AssistChip(
                            onClick = { },
                            label = { Text("Resi: $resi") }
                        )
                    }
                }
                // This spacer sits inside the if, so no extra gap is added when both values are
                // missing.
                Spacer(modifier = Modifier.height(12.dp))
            }

            // === ACTION BUTTONS ===
            // Show Cancel button if cancellable, otherwise show action buttons
            if (cancellable && !isCancelling.value) {
                // Cancel Button
                Button(
                    onClick = {
                        isCancelling.value = true
                        onCancelClick()
                    },
                    modifier = Modifier.height(40.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // On click the button sets isCancelling to true before calling onCancelClick.
                    // On the next recomposition the branch condition fails and the action row
                    // replaces the button, which blocks a second tap. The card never sets the flag
                    // back to false, so only the caller can bring the button back.
                    Text("Batalkan Pesanan", fontSize = 14.sp)
                }
            } else {
                // FlowRow: wraps buttons onto a second row when there is not enough horizontal space
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Primary action: Detail Pesanan
                    Box(modifier = Modifier
                        .padding(0.dp)
                        .height(36.dp)) {
                        // The click is handed straight to onDetailClick. The 36dp height matches
                        // the wrapping Box so the FlowRow items line up.
                        Button(onClick = onDetailClick, modifier = Modifier.height(36.dp), shape = RoundedCornerShape(8.dp)) {
                            Text("Detail Pesanan", fontSize = 12.sp)
                        }
                    }

                    // Secondary outlined action
                    Box(modifier = Modifier
                        .padding(0.dp)
                        .height(36.dp)) {
                        OutlinedButton(
                            enabled = false,
                            onClick = { },
                            modifier = Modifier.height(36.dp),
                            shape = RoundedCornerShape(8.dp)
                        ) {
                            Text("Konfirmasi Pesanan", fontSize = 12.sp)
                        }
                    }

                    Box(modifier = Modifier.height(36.dp)) {
                    }
                }
            }
        }
    }
}
