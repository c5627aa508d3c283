package com.example.vapestore.data.local

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao {
    /**
     * Emits null while no row has the id.
     */
    @Query("SELECT * FROM products WHERE id = :id")
    fun observeByIdAny(id: Int): Flow<ProductEntity?>

    /**
     * An id with no row deletes nothing and does not fail.
     */
    @Query("DELETE FROM products WHERE id = :id")
    suspend fun deleteById(id: Int)
}
