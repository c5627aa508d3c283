/*
 * Worker that fetches the signed-in user's orders and compares each order's status with the one
 * stored from an earlier run. When the status has changed, it posts a notification with an
 * Indonesian status label. Each order's current status is saved after the comparison, so the first
 * sighting of an order only records it and does not notify. Every run reschedules itself 30
 * seconds later as unique work, including runs with no user or with an error.
 */
package com.example.vapestore.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.util.showNotification
import app.invoice.style.AppPreferences

class OrderCheckWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        AppPreferences.restoreSession(applicationContext)
        val user = AppPreferences.currentUser ?: run {
            scheduleCheck()
            return Result.success()
        }

        try {
            val response = RetrofitClient.instance.getOrders(user.id)
            // A null status skips the check, and the match ignores case, so "SUCCESS" is accepted.
            if (response.status?.equals("success", ignoreCase = true) == true) {
                // A null data list is treated as no orders.
                val orders = response.data ?: emptyList()
                
                if (orders.isNotEmpty()) {
                    val prefs = applicationContext.getSharedPreferences("vapestore_order_status_prefs", Context.MODE_PRIVATE)
                    
                    // Check each order for status changes
                    orders.forEach { order ->
                        val orderId = order.id
                        // A null status counts as "pending", so a change from null to "pending"
                        // does not notify.
                        val currentStatus = order.status ?: "pending"
                        // Statuses are keyed per order id. For example, if order 7 is stored as
                        // "processing" and now reads "shipped", the user is notified "... sekarang
                        // Dalam Pengiriman" and "shipped" is stored.
                        val lastKnownStatus = prefs.getString("order_status_$orderId", null)
                        
                        // Only notify if we have a last known status and it changed
                        if (lastKnownStatus != null && lastKnownStatus != currentStatus) {
                            // A status outside the five known values is shown as the raw string.
                            val statusText = when(currentStatus) {
                                "pending" -> "Menunggu Pembayaran"
                                "processing" -> "Sedang Dikemas"
                                "shipped" -> "Dalam Pengiriman"
                                "completed" -> "Selesai"
                                "cancelled" -> "Dibatalkan"
                                else -> currentStatus
                            }
                            
                            // The message falls back to the numeric id when the order has no order
                            // number.
                            applicationContext.showNotification(
                                title = "Status Pesanan Berubah",
                                message = "Pesanan #${order.orderNumber ?: orderId} sekarang $statusText",
                                null
                            )
                        }
                        
                        // Save current status
                        prefs.edit().putString("order_status_$orderId", currentStatus).apply()
                    }
                }
            }
        } catch (e: Exception) {
            // An exception in the middle of the loop leaves later orders unsaved until the next
            // run, while earlier orders are already stored.
            android.util.Log.e("OrderCheckWorker", "Error checking orders", e)
        } finally {
            // Rescheduling runs whether the check succeeded or threw.
            scheduleCheck()
        }

        return Result.success()
    }

    fun scheduleCheck() {
        val workRequest = androidx.work.OneTimeWorkRequestBuilder<OrderCheckWorker>()
            .setInitialDelay(30, java.util.concurrent.TimeUnit.SECONDS)
            .build()
        
        // REPLACE keeps a single pending request under this name.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "OrderCheckWork",
            androidx.work.ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
