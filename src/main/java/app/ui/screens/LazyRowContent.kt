/*
 * Adds items to a lazy list, one per product. Each item is composed by ProductItemContent from its
 * index, the list, the enabled flag and the NavController.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.example.vapestore.data.Product

class LazyRowContent(
    val items: List<Product>,
    val navController: NavController,
    val enabled: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val itemsList = items
        // Because the key is null, items are identified by position, and ContentTypeLambda over
        // the same list supplies their content type.
        scope.items(
            count       = itemsList.size,
            key         = null,
            contentType = ContentTypeLambda(itemsList, 14),
            itemContent = { index -> ProductItemContent(index, itemsList, enabled, navController) }
        )
    }
}
