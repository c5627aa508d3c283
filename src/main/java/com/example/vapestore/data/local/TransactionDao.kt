/*
 * Room queries over the transactions table: a newest-first list and income and expense totals as
 * Flows that re-emit on table changes, plus suspend inserts, deletes and a sales count.
 */
package com.example.vapestore.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface TransactionDao {
    @Query("SELECT * FROM transactions ORDER BY date DESC")
    fun getAllTransactions(): Flow<List<TransactionEntity>>

    /**
     * SUM returns NULL when no INCOME rows exist, hence the nullable Double.
     */
    @Query("SELECT SUM(amount) FROM transactions WHERE type = 'INCOME'")
    fun getTotalIncome(): Flow<Double?>

    @Query("SELECT SUM(amount) FROM transactions WHERE type = 'EXPENSE'")
    fun getTotalExpense(): Flow<Double?>

    @Query("SELECT COUNT(*) FROM transactions WHERE type = 'INCOME' AND description = :description")
    suspend fun countIncomeSalesByDescription(description: String): Int

    @Insert
    suspend fun insert(transaction: TransactionEntity)

    @Delete
    suspend fun delete(transaction: TransactionEntity)
}
