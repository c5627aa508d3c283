/*
 * Renders one row of a lazy list by casting its item and the shared dependency to the types that
 * the chosen case needs, then wiring that row's callbacks. Cart rows send quantity changes and
 * removals to the CartController. Notification rows mark the item as read, then navigate. Wishlist
 * rows navigate to the product or remove the item through the view model. A mismatched item or
 * dependency type fails with a ClassCastException when the row composes.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.chat.CartController
import app.chat.WishlistViewModel
import com.example.vapestore.data.NotificationItem
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.data.local.WishlistItem

// One lazy list row; caseIndex 0 renders a cart item, 1 a notification, any other value a wishlist item
class ListItemContent(
    private val items: List<Any>,
    private val navController: NavController,
    private val dependency: Any,
    private val caseIndex: Int
) {
    /**
     * Fixes caseIndex to 0 and passes the CartController as the dependency, so cart lists need not
     * pass an index; note that the controller comes before the NavController here.
     */
    constructor(items: List<Any>, cartController: CartController, navController: NavController) :
        this(items, navController, cartController, 0)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (caseIndex) {
            0 -> {
                val item = items[index] as CartItem
                val cartController = dependency as CartController
                // The new quantity comes from the item captured at composition, so quantity 3
                // sends 4 or 2; no lower bound is applied here, and decrementing quantity 1 passes
                // 0.
                CartItemRow(
                    imageUrl = item.fullImageUrl,
                    cartItem = item,
                    note = item.variantSelection,
                    onIncrement = {
                        cartController.updateQuantity(item.productId, item.quantity + 1)
                    },
                    onDecrement = {
                        cartController.updateQuantity(item.productId, item.quantity - 1)
                    },
                    onDelete = {
                        cartController.removeItem(item.productId)
                    }
                )
            }

            // Routes are checked in order and the first match returns: the order's refund, then
            // the order list, then product detail.
            1 -> {
                val item = items[index] as NotificationItem
                // markAsRead needs this Context and runs before any navigation, so every click
                // marks the notification read.
                val context = dependency as Context
                NotificationItemCard(
                    item = item,
                    onClick = {
                        markAsRead(item.id, context)
                        if (item.type == "refund" && !item.orderId.isNullOrEmpty()) {
                            // Refund notifications go to the order's refund only when they carry an
                            // order id; without one they fall through to the product check.
                            navController.navigate("refund_review/${item.orderId}")
                            // This returns only from the onClick lambda, which skips the later
                            // checks.
                            return@NotificationItemCard
                        }
                        if (!item.orderId.isNullOrEmpty()) {
                            // For example, any type with orderId "12" lands here even if a
                            // productId is set, while a refund with no order id and productId 5
                            // goes to detail/5.
                            navController.navigate("order_history")
                            return@NotificationItemCard
                        }
                        if (item.productId != null) {
                            // With neither an order id nor a product id, the click only marks the
                            // item as read.
                            navController.navigate("detail/${item.productId}")
                        }
                    }
                )
            }

            else -> {
                val item = items[index] as WishlistItem
                val wishlistViewModel = dependency as WishlistViewModel
                // The item click uses the same detail route as notification clicks.
                WishlistItemRow(
                    item = item,
                    onItemClick = {
                        navController.navigate("detail/${item.productId}")
                    },
                    onRemoveClick = {
                        wishlistViewModel.removeFromWishlist(item)
                    }
                )
            }
        }
    }
}
