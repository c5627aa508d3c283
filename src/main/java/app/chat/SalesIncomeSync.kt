/*
 * Copies completed orders from the server into the local transaction table as sales income, one
 * row per order. Each order is keyed by a description built from its order number, or its id when
 * the number is null. An order whose description already has a row is skipped, so repeated runs
 * add no duplicates. Any outer failure ends the sync silently.
 */
package app.chat

import com.example.vapestore.data.local.TransactionEntity
import com.example.vapestore.network.RetrofitClient

suspend fun salesIncomeSync(viewModel: TransactionViewModel) {
    try {
        val response = RetrofitClient.instance.getOrdersAdmin("completed")
        // Null data means there is nothing to sync, so the function returns without writing.
        val orders = response.data ?: return
        val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
        dateFormat.timeZone = java.util.TimeZone.getTimeZone("Asia/Jakarta")

        orders.forEach { order ->
            val description = "Penjualan - ${order.orderNumber ?: order.id}"
            // If the count query throws, the order is treated as new and is inserted.
            val exists = try { viewModel.transactionDao.countIncomeSalesByDescription(description) > 0 } catch (_: Throwable) { false }
            if (!exists) {
                val timestamp = try {
                    // Dates are read as Jakarta time; a date that fails to parse falls back to the
                    // current time.
                    dateFormat.parse(order.createdAt)?.time ?: System.currentTimeMillis()
                } catch (_: Throwable) {
                    System.currentTimeMillis()
                }

                val transaction = TransactionEntity(
                    type = "INCOME",
                    category = "Penjualan",
                    amount = order.totalAmount,
                    date = timestamp,
                    description = description
                )
                // A failed insert skips only this order, and the loop goes on to the next one.
                try { viewModel.transactionDao.insert(transaction) } catch (_: Throwable) {}
            }
        }
    } catch (_: Exception) {
    }
}
