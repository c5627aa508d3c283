/*
 * Saves one transaction when invoked as a suspend function. It builds a TransactionEntity from the
 * constructor values, storing name as category and note as description, and inserts it through the
 * given TransactionViewModel's transactionDao.
 */
package app.chat

import com.example.vapestore.data.local.TransactionEntity
import kotlinx.coroutines.CoroutineScope

class SaveTransactionLambda(
    private val type: String,
    private val name: String,
    private val amount: Double,
    private val note: String,
    private val repository: TransactionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The date is the time of invoke in epoch milliseconds, not the time of construction.
        val timestamp = System.currentTimeMillis()
        val newTransaction = TransactionEntity(
            type = type,
            category = name,
            amount = amount,
            date = timestamp,
            description = note
        )
        repository.transactionDao.insert(newTransaction)
    }
}
