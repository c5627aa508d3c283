/*
 * Reconciles the local wishlist with the server copy for the current user. It does nothing when no
 * user is stored or the response status is not success. Server DTOs are converted into
 * WishlistItem rows, and local items the server lacks are pushed up one by one. The merged set is
 * then written to the repository.
 */
package app.chat

import app.invoice.style.AppPreferences
import com.example.vapestore.data.local.WishlistItem
import com.example.vapestore.network.RetrofitClient

suspend fun WishlistViewModel.syncWithBackend() {
    val user = AppPreferences.currentUser ?: return
    val userId = user.id

    val response = RetrofitClient.instance.getWishlist(userId)
    // A null status compares as null rather than true, so it is treated like a failure.
    if (response.status?.equals("success", ignoreCase = true) == true) {
        // The stored price is the promo price when one exists. For example, price 20 with
        // promoPrice 15 stores 15 as productPrice and keeps 15 as promoPrice.
        val serverItems = response.data.map { dto ->
            WishlistItem(
                productId = dto.productId,
                productName = dto.name,
                productPrice = dto.promoPrice ?: dto.price,
                productImage = dto.image,
                promoLabel = dto.promoLabel,
                promoPrice = dto.promoPrice
            )
        }

        // This is a snapshot of the StateFlow. Until its upstream has emitted, it is the initial
        // empty list, so no item then counts as local-only.
        val currentLocal = wishlistState.value
        val serverProductIds = serverItems.map { it.productId }.toSet()
        val localProductIds = currentLocal.map { it.productId }.toSet()
        val localOnlyItems = currentLocal.filter { it.productId !in serverProductIds }

        // Push local-only items to backend
        for (item in localOnlyItems) {
            // Failures are dropped per item, so one rejected add does not stop the remaining adds
            // or the database writes.
            runCatching {
                RetrofitClient.instance.addToWishlist(
                    userId = userId,
                    productId = item.productId
                )
            }
        }

        // Merge backend items with local-only items, the last item per product id wins
        val mergedItems = (serverItems + localOnlyItems).associateBy { it.productId }.values.toList()

        // Sync with database
        val dbItems = mergedItems.associateBy { it.productId }
        val allProductIds = dbItems.keys
        currentLocal.filter { it.productId !in allProductIds }.forEach {
            repository.delete(it)
        }

        mergedItems.forEach {
            repository.insert(it)
        }
    }
}
