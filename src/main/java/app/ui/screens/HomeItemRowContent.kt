/*
 * Shows a horizontally scrolling row of products inside a lazy grid item. Padding and spacing
 * shrink from 16 dp to 12 dp when compact is set.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.example.vapestore.data.Product

class HomeItemRowContent(
    val items: List<Any>,
    val listener: androidx.navigation.NavHostController,
    val compact: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        val spacing = if (compact) 12.dp else 16.dp
        LazyRow(
            contentPadding = PaddingValues(horizontal = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            content = remember(items, compact, listener) { LazyRowContent(items as List<Product>, listener, compact) }
        )
    }
}
