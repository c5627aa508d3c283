/*
 * Builds a home grid item holding a "Kategori Cepat" header above a horizontally scrolling row of
 * quick categories. The compact flag picks 12dp instead of 16dp for both the row's side padding
 * and the gap between items. Row content comes from LazyItemsLambda, built from the category list
 * and the NavHostController, and is cast to the lazy-list content type that LazyRow expects.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/** Home grid item with the quick category header and a horizontal list of categories. */
@Composable
internal fun LazyGridItemScope.CategoryRow(
    categories: List<QuickCategory>,
    onCategorySelected: NavHostController,
    compact: Boolean
) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader("Kategori Cepat")
        // Vertical padding is zero, so the row's height comes only from its items and the Column's
        // 8dp vertical padding.
        val contentPadding: PaddingValues = PaddingValues(
            horizontal = if (compact) 12.dp else 16.dp,
            vertical = 0.dp
        )
        val spacing: Arrangement.Horizontal = Arrangement.spacedBy(
            space = if (compact) 12.dp else 16.dp
        )
        // Keyed on both inputs, so the content object is rebuilt only when the list or the
        // controller changes, not on every recomposition.
        val rowContent = remember(categories, onCategorySelected) {
            LazyItemsLambda(categories, onCategorySelected, 1)
        }
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = spacing,
            content = rowContent as LazyListScope.() -> Unit
        )
    }
}
