/*
 * Adds every element of items to a lazy list or grid, chosen by kind, with one row or cell per
 * index. Each cell's content is drawn by ListItemContent2 with source and a fixed mode number for
 * each kind. Its content type comes from ContentTypeLambda with another fixed number.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

// Fills a LazyColumn (kind 0), a LazyRow (kind 1) or a LazyVerticalGrid (other kinds) with the items.
class LazyItemsLambda(
    private val items: List<Any?>,
    private val source: androidx.navigation.NavHostController,
    private val kind: Int,
) : (Any) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any) {
    when (kind) {
        0 -> {
          (scope as LazyListScope)
            .items(
                count = items.size,
                key = null,
                contentType = ContentTypeLambda(items, 11),
                itemContent = { index -> ListItemContent2(items, source, 1)(this, index) },
            )
        }
        1 -> {
          (scope as LazyListScope)
            .items(
                count = items.size,
                key = null,
                contentType = ContentTypeLambda(items, 13),
                itemContent = { index -> ListItemContent2(items, source, 2)(this, index) },
            )
        }
        else -> {
          (scope as LazyGridScope)
            .items(
                count = items.size,
                key = null,
                span = null,
                contentType = ContentTypeLambda(items, 21),
                itemContent = { index -> ListItemContent2(items, source, 6)(this, index) },
            )
        }
      }
  }
}
