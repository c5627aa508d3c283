/*
 * Background worker that polls the server for the signed-in user's messages. It notifies about the
 * newest message only when another user sent it and its id is higher than the last id notified.
 * Every run reschedules itself 30 seconds later as unique work, including runs with no user or
 * with an error.
 */
package com.example.vapestore.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.util.showNotification
import app.invoice.style.AppPreferences

class MessageCheckWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        AppPreferences.restoreSession(applicationContext)
        // With no session there is nothing to check, but polling still continues so it resumes
        // after login.
        val user = AppPreferences.currentUser ?: run {
            scheduleCheck()
            return Result.success()
        }

        try {
            val response = RetrofitClient.instance.getMessages(user.id)
            if (response.status == "success" && response.data.isNotEmpty()) {
                // The first element is taken as the latest, which relies on the server's ordering.
                val latestMessage = response.data.first()
                
                // Only notify if the message is NOT from the current user
                if (latestMessage.senderId != user.id) {
                     val prefs = applicationContext.getSharedPreferences("vapestore_worker_prefs", Context.MODE_PRIVATE)
                     // The default of -1 lets any non-negative id notify the first time. For
                     // example, if 41 is stored, message 42 notifies and stores 42, and a later
                     // run that sees 42 again stays silent.
                     val lastNotifiedId = prefs.getInt("last_notified_msg_id", -1)
                     
                     // Check if this is a new message ID we haven't processed
                     if (latestMessage.id > lastNotifiedId) {
                         applicationContext.showNotification(
                             title = "Pesan Baru",
                             message = latestMessage.message,
                             null
                         )
                         prefs.edit().putInt("last_notified_msg_id", latestMessage.id).apply()
                     }
                }
            }
        } catch (e: Exception) {
            // Errors are swallowed and the run still reports success, so the next attempt comes
            // from the reschedule, not from WorkManager retries.
            e.printStackTrace()
        } finally {
            // finally reschedules on both the success and the exception paths.
            scheduleCheck()
        }

        return Result.success()
    }

    fun scheduleCheck() {
        val workRequest = androidx.work.OneTimeWorkRequestBuilder<MessageCheckWorker>()
            .setInitialDelay(30, java.util.concurrent.TimeUnit.SECONDS)
            .build()
        
        // REPLACE drops any existing work with this name, so repeated scheduling leaves one queued
        // request.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "MessageCheckWork",
            androidx.work.ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
