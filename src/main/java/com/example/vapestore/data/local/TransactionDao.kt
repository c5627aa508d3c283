package com.example.vapestore.data.local

import kotlinx.coroutines.flow.Flow

interface TransactionDao {
    fun getAllTransactions(): Flow<List<TransactionEntity>>

    /**
     * Emits null rather than zero when no rows match.
     */
    fun getTotalIncome(): Flow<Double?>

    fun getTotalExpense(): Flow<Double?>

    /**
     * Counts income rows whose description equals the given text.
     */
    suspend fun countIncomeSalesByDescription(description: String): Int

    suspend fun insert(transaction: TransactionEntity)

    suspend fun delete(transaction: TransactionEntity)
}
