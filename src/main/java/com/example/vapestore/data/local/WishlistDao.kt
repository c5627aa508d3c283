package com.example.vapestore.data.local

import kotlinx.coroutines.flow.Flow

interface WishlistDao {
    fun getAllWishlistItems(): Flow<List<WishlistItem>>

    /**
     * Null when the product is not wishlisted.
     */
    suspend fun getWishlistItemByProductId(productId: Int): WishlistItem?

    suspend fun insert(item: WishlistItem)

    suspend fun delete(item: WishlistItem)

    /**
     * Removes by product id alone, without needing the stored item.
     */
    suspend fun deleteByProductId(productId: Int)
}
