package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The day labels and the observed day totals go to the chart. Wraps the sales chart in a white, rounded, slightly raised card for use as one lazy list item.
 */
class SalesCardItem(private val items: List<String>, private val state: State<List<Float>>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // The summaries and the observed order list are passed through unchanged; the chart
            // reads the state itself.
            SalesChartContent(
                sales = items,
                salesState = state
            ).invoke(this)
        }
    }
}
