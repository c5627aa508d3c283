/*
 * Entry activity that prepares the session and background work before showing the UI. It restores
 * the stored session, then requests the push token and, if someone is signed in, syncs the token
 * for them. Next it queues the message and order check workers. Finally it sets the Compose
 * content.
 */
package com.example.vapestore

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.invoice.style.AppPreferences
import app.ui.MainContentLambda
import app.ui.TokenSyncTask
import com.example.vapestore.worker.MessageCheckWorker
import com.example.vapestore.workers.OrderCheckWorker
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The launcher: restores the saved session, syncs the push token for a signed-in user, starts the
 * background order and message checks, then shows the app's navigation.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is restored before the token listener is attached, so that listener can read
        // currentUser.
        AppPreferences.restoreSession(this)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            // With no signed-in user, the token is not sent anywhere.
            val user = AppPreferences.currentUser ?: return@addOnCompleteListener
            // The sync runs on the IO dispatcher so the network work stays off the main thread,
            // where the completion listener is called.
            CoroutineScope(Dispatchers.IO).launch { TokenSyncTask(user, task.result).run() }
        }
        val workManager = WorkManager.getInstance(this)
        // KEEP leaves an existing job with the same unique name in place, so launching the
        // activity again does not queue a duplicate check.
        workManager.enqueueUniqueWork("MessageCheckWork", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<MessageCheckWorker>().build())
        workManager.enqueueUniqueWork("OrderCheckWork", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<OrderCheckWorker>().build())
        setContent { MaterialTheme { MainContentLambda() } }
    }
}
