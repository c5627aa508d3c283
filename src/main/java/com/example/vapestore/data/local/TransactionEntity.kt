package com.example.vapestore.data.local

/**
 * Amount is a Double, so sums can carry rounding error.
 */
data class TransactionEntity(
    val id: Int = 0,
    val type: String,
    val category: String,
    val amount: Double,
    val date: Long,
    val description: String
)
