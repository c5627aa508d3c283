/*
 * Room access to wishlist rows keyed by product id, with a live Flow of all items and suspend
 * lookups, inserts and deletes.
 */
package com.example.vapestore.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WishlistDao {
    @Query("SELECT * FROM wishlist_items")
    fun getAllWishlistItems(): Flow<List<WishlistItem>>

    @Query("SELECT * FROM wishlist_items WHERE productId = :productId LIMIT 1")
    suspend fun getWishlistItemByProductId(productId: Int): WishlistItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: WishlistItem)

    @Delete
    suspend fun delete(item: WishlistItem)

    /**
     * Removes by key without first loading the row, unlike delete.
     */
    @Query("DELETE FROM wishlist_items WHERE productId = :productId")
    suspend fun deleteByProductId(productId: Int)
}
