/*
 * Gives the wishlist screens access to locally stored wishlist rows through the DAO, with no
 * server sync, and answers whether a product is already saved.
 */
package com.example.vapestore.data.repository

import com.example.vapestore.data.local.WishlistDao
import com.example.vapestore.data.local.WishlistItem
import kotlinx.coroutines.flow.Flow

class WishlistRepository(private val wishlistDao: WishlistDao) {

    val allWishlistItems: Flow<List<WishlistItem>> = wishlistDao.getAllWishlistItems()

    suspend fun insert(item: WishlistItem) {
        wishlistDao.insert(item)
    }

    suspend fun delete(item: WishlistItem) {
        wishlistDao.delete(item)
    }

    suspend fun deleteByProductId(productId: Int) {
        wishlistDao.deleteByProductId(productId)
    }

    suspend fun isFavorite(productId: Int): Boolean {
        // A product counts as a favorite only when a row with its productId exists.
        return wishlistDao.getWishlistItemByProductId(productId) != null
    }
}
