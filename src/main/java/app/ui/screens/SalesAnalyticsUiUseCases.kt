package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.SalesTotals
import app.chat.TopProduct
import app.invoice.style.ReceiptPrinter

/**
 * The items of the sales analytics list: the period, the revenue and order totals, the chart
 * card over the day labels, then the best-selling products.
 */
class SalesAnalyticsUiUseCases(
    private val selectedPeriod: State<String>,
    private val totals: State<SalesTotals?>,
    private val timeSeries: State<List<Float>>,
    private val topProducts: List<TopProduct>,
    private val labels: List<String>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { Text(selectedPeriod.value, fontWeight = FontWeight.Bold, fontSize = 16.sp) }
        scope.item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                SummaryCard("Pendapatan", ReceiptPrinter.formatRupiah(totals.value?.revenue ?: 0.0), Icons.Default.Star, Color(0xFF2E7D32), Modifier.weight(1f))
                SummaryCard("Pesanan Selesai", "${totals.value?.orders ?: 0}", Icons.Default.ShoppingCart, Color(0xFF2B87F0), Modifier.weight(1f))
            }
        }
        scope.item { SalesCardItem(labels, timeSeries).invoke(this) }
        scope.item { Text("Produk Terlaris", fontWeight = FontWeight.Bold, fontSize = 16.sp) }
        scope.items(topProducts) { TopProductItem(it) }
    }
}
