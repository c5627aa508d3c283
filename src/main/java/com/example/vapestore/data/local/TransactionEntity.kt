/*
 * Room row for one ledger transaction; type is matched against 'INCOME' or 'EXPENSE' by the DAO
 * totals.
 */
package com.example.vapestore.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "transactions")
data class TransactionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: String,
    val category: String,
    val amount: Double,
    val date: Long,
    val description: String
)
