/*
 * Toggles a product's wishlist membership, using the local repository's favorite flag to choose
 * between adding and removing. The backend call runs only when a current user exists, and
 * runCatching swallows its failure, so the local change still happens. ToggleWishlistCoroutine
 * wraps the same toggle as a suspend function value that takes a scope.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.invoice.style.AppPreferences
import com.example.vapestore.data.ProductDetail
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Toggle wishlist: add if missing, remove if present.
 */
fun WishlistViewModel.toggleWishlist(product: ProductDetail) {
    viewModelScope.launch {
        // The local database decides the direction, not the backend: a product already stored
        // locally is removed.
        val isFavorite = repository.isFavorite(product.id)
        val user = AppPreferences.currentUser
        val userId = user?.id

        if (!isFavorite) {
            // Add to backend
            if (userId != null) {
                // Any exception from the call is captured and dropped, so an add made offline
                // still reaches addWishlistItem below.
                runCatching {
                    RetrofitClient.instance.addToWishlist(
                        userId = userId,
                        productId = product.id
                    )
                }
            }
            addWishlistItem(product, this@toggleWishlist)
        } else {
            // Remove from backend
            if (userId != null) {
                runCatching {
                    RetrofitClient.instance.removeFromWishlist(
                        userId = userId,
                        productId = product.id
                    )
                }
            }
            repository.deleteByProductId(product.id)
        }
    }
}

/**
 * The launchable form the product screen starts in the view model's scope: runs the toggle above.
 */
class ToggleWishlistCoroutine(
    private val product: ProductDetail,
    private val viewModel: WishlistViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * toggleWishlist launches in viewModelScope and returns at once, so invoke completes before
     * the toggle has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleWishlist(product)
}
