/*
 * Reads the period and totals states during composition, so this item recomposes when either one
 * changes. It lays out a bold period line above two equal-width summary cards.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.SalesTotals
import app.invoice.style.ReceiptPrinter

/**
 * The sales report's first list item (AppUiLambda kind 2, key -1439819712; written from that
 * caller): the chosen period, then the revenue and completed-order totals side by side.
 */
class SalesSummaryRowContent(private val period: State<*>, private val totals: State<*>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Totals may hold null before the report has loaded. The cards then show a revenue of 0.0
        // formatted as Rupiah and an order count of 0.
        val summary = totals.value as SalesTotals?
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Period must hold a non-null String here, because the cast throws otherwise.
            Text(period.value as String, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Both cards take weight 1, so they split the row's remaining width evenly after
                // the 12dp gap.
                SummaryCard("Pendapatan", ReceiptPrinter.formatRupiah(summary?.revenue ?: 0.0), Icons.Default.Star, Color(0xFF2E7D32), Modifier.weight(1f))
                SummaryCard("Pesanan Selesai", "${summary?.orders ?: 0}", Icons.Default.ShoppingCart, Color(0xFF2B87F0), Modifier.weight(1f))
            }
        }
    }
}
