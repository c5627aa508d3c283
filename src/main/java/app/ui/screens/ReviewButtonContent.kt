package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** The label of the order card's review button, which turns grey once the order is reviewed. */
@Composable
fun ReviewButtonContent(reviewSubmitted: Boolean) {
    // Only the words change here; any grey colour comes from the caller.
    Text(if (reviewSubmitted) "Sudah Dinilai" else "Beri Nilai", fontSize = 12.sp)
}
