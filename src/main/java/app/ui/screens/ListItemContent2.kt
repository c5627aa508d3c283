package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ProductItem
import com.example.vapestore.data.Product
import com.example.vapestore.data.ProductReview
import com.example.vapestore.data.User

/**
 * Item content for the lazy lists and grids; [kind] selects which kind of row is rendered
 * for the element of [items] at the given index.
 */
class ListItemContent2(
    val items: List<*>,
    val onAction: androidx.navigation.NavHostController,
    val kind: Int,
) : @Composable (Any?, Int) -> Unit {

    /**
     * The two arguments are the item scope (a lazy list or grid item scope) and the item index; a
     * wrong kind for the list's element type fails at the cast of items[index].
     */
    @Composable
    override fun invoke(p1: Any?, index: Int) {
        when (this.kind) {
            0 -> {
                // The list must hold User elements for kind 0; any other element type throws
                // ClassCastException here.
                val user = items[index] as User
                // The click lambda is rebuilt when the callback instance or the user changes.
                // Otherwise the remembered one is reused, so the row gets the same onClick
                // across recompositions.
                val onClick = remember(onAction, user) { NavigationActionLambda(1, user, onAction) } as () -> Unit
                ChatUserItem(user, onClick)
                // Kind 0 is the only list kind that draws a divider under every row.
                HorizontalDivider()
            }

            1 -> {
                val article = items[index] as TipsArticle
                // The first NavigationActionLambda argument selects the action, so each item type keeps
                // its own code (1 user, 3 article, 4 category, 5 review).
                val onClick = remember(onAction, article) { NavigationActionLambda(3, article, onAction) } as () -> Unit
                ArticleItem(article, onClick)
            }

            2 -> {
                val category = items[index] as QuickCategory
                val onClick = remember(onAction, category) { NavigationActionLambda(4, category, onAction) } as () -> Unit
                QuickCategoryItem(category, onClick)
            }

            3 -> {
                val product = items[index] as Product
                // ProductDetailClickAction carries its own code (0, 2, 3 here), which sets the grid
                // and list product entries apart.
                val onClick = remember(onAction, product) { ProductDetailClickAction(onAction, product, 0) } as () -> Unit
                ProductItem(product, onClick, null, false)
            }

            4 -> {
                val review = items[index] as ProductReview
                val onClick = remember(review, onAction) { NavigationActionLambda(5, review, onAction) } as () -> Unit
                ReviewCard(review, onClick)
            }

            5 -> {
                val product = items[index] as Product
                // Fixed-width box around the product card; ProductItem's content is the box's
                // only child.
                Box(Modifier.width(160.dp)) {
                    val onClick = remember(onAction, product) { ProductDetailClickAction(onAction, product, 2) } as () -> Unit
                    ProductItem(product, onClick, null, false)
                }
            }

            else -> {
                val product = items[index] as Product
                val onClick = remember(onAction, product) { ProductDetailClickAction(onAction, product, 3) } as () -> Unit
                ProductItem(product, onClick, null, false)
            }
        }
    }
}
