package app.chat

import com.example.vapestore.data.local.TransactionEntity

/**
 * Builds one transaction record and writes it through the given view model's dao.
 */
class SaveTransactionLambda(
    private val type: String,
    private val name: String,
    private val amount: Double,
    private val note: String,
    private val repository: TransactionViewModel
) {
    suspend operator fun invoke() {
        // The record is stamped at insert time, in epoch milliseconds.
        val timestamp = System.currentTimeMillis()
        val newTransaction = TransactionEntity(
            type = type,
            name = name,
            amount = amount,
            timestamp = timestamp,
            note = note
        )
        // Insert errors are not caught here and reach the caller.
        repository.dao.insert(newTransaction)
    }
}
