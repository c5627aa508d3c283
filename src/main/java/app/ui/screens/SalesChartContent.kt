/*
 * Renders a padded column headed by a bold title, followed either by a line chart of the values in
 * salesState or by a placeholder of the same size when that list is empty. The sales strings are
 * passed to the chart together with those values, and the ColumnScope argument is not used.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Blok konten Penjualan admin: chart 7 hari terakhir.
 */
internal class SalesChartContent(
    private val sales: List<String>,
    private val salesState: State<List<Float>>
) : @Composable (ColumnScope) -> Unit {

    /**
     * Reading salesState.value inside this composable subscribes it to that state. When the list
     * changes from empty to non-empty, recomposition swaps the placeholder for the chart.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
        Text(
            text = "Grafik Penjualan (7 Hari Terakhir)",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(16.dp))
        if (salesState.value.isNotEmpty()) {
            // The values are passed first and the sales strings second, both taken straight from
            // this class's fields.
            SimpleLineChart(
                salesState.value,
                sales,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )
        } else {
            // The placeholder uses the same full width and 200.dp height as the chart, so the
            // block keeps its size whether or not data is present.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Belum ada data", color = Color.Gray)
            }
        }
        }
    }
}
