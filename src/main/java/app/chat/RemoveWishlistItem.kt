/*
 * Removes a wishlist item, first from the server when a user is logged in, then from the local
 * repository. Server errors are swallowed so the local delete still runs.
 */
package app.chat

import com.example.vapestore.data.local.WishlistItem
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.AppPreferences

suspend fun removeWishlistItem(
        viewModel: WishlistViewModel,
        item: WishlistItem
    ) {
        val user = AppPreferences.currentUser
        if (user != null) {
            try {
                RetrofitClient.instance.removeFromWishlist(
                    userId = user.id,
                    productId = item.productId
                )
            } catch (_: Throwable) {
                // Fallback local saja kalau request gagal
            }
        }
        // Reached whether the server call succeeded, failed or was skipped.
        viewModel.repository.delete(item)
    }
