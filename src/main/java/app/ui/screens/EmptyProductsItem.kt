/*
 * Fills one lazy grid cell with a full-width box, padded 24 dp on each side, that centers a gray
 * message saying no products are available yet.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.EmptyProductsItem() {
    // The LazyGridItemScope receiver means this can only be called from inside a lazy grid item.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp), contentAlignment = Alignment.Center) {
        Text("Belum ada produk tersedia saat ini", color = Color.Gray)
    }
}
