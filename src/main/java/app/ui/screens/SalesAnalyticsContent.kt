package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.AppUiLambda
import app.chat.SalesTotals
import app.chat.TopProduct

// Komponen utama untuk menampilkan seluruh konten analitik penjualan.
// UI disusun dalam LazyColumn.

@Composable
fun SalesAnalyticsContent(
    padding: PaddingValues,
    selectedPeriod: State<String>,
    totals: State<SalesTotals?>,
    timeSeries: State<List<Float>>,
    topProducts: List<TopProduct>,
    labels: List<String>,

) {
    // LazyColumn adalah container scroll vertikal yang efisien untuk list panjang.
    // Modifier.padding digunakan untuk memberikan jarak dari tepi layar.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        // AppUiLambda kind 2 (the first commit's list of this screen): the period and totals, the
        // chart card over the day labels, the best-selling heading and products.
        content = AppUiLambda(selectedPeriod, totals, timeSeries, rememberUpdatedState(topProducts), labels) as LazyListScope.() -> Unit
    )
}
