/*
 * Adds a product to the wishlist. When a user is logged in, it first asks the server to add the
 * item and ignores any thrown error. It then inserts the item into the local repository, so the
 * local copy is written even when the remote call fails.
 */
package app.chat

import com.example.vapestore.data.ProductDetail
import com.example.vapestore.data.local.WishlistItem
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.AppPreferences

suspend fun addWishlistItem(
        product: ProductDetail,
        viewModel: WishlistViewModel
    ) {
        val item = WishlistItem(
            productId = product.id,
            productName = product.name,
            productPrice = product.promoPrice ?: product.price,
            productImage = product.image,
            promoLabel = product.promoLabel,
            promoPrice = product.promoPrice
        )
        val user = AppPreferences.currentUser
        if (user != null) {
            try {
                RetrofitClient.instance.addToWishlist(
                    userId = user.id,
                    productId = product.id
                )
            } catch (_: Throwable) {
                // Fallback local saja kalau request gagal
            }
        }
        // Reached after the server call, or directly when there is no user, so the local row is
        // added in every case where the insert itself does not fail.
        viewModel.repository.insert(item)
    }
