/*
 * Runs MessageCheckWorker's doWork directly against the server TestBackend starts, with user id 2
 * saved as the signed-in user. send posts a chat message to send_message.php over plain OkHttp, as
 * the other party of a chat would. posted reads back the notifications from the shadow
 * NotificationManager. The test expects no notification for the user's own outgoing message and
 * one for a reply addressed to the user. It also expects no second notification when the worker
 * runs again with nothing new.
 */
package com.example.vapestore.worker

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.data.User
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageCheckWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var port = 0

    @Before
    fun setUp() {
        port = TestBackend.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppPreferences.saveUser(context, User(id = 2, name = "Budi Santoso", email = "budi@shop.test"))
    }

    private fun send(from: Int, to: Int, text: String) {
        val form = FormBody.Builder().add("sender_id", "$from").add("receiver_id", "$to").add("message", text).build()
        val request = Request.Builder().url("http://127.0.0.1:$port/api/send_message.php").post(form).build()
        // The reply must contain success, so a message the server rejects fails the test at this
        // point.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("success")) }
    }

    /**
     * Each call builds a new worker and runs doWork to completion on the test thread.
     */
    private fun check() = runBlocking { TestListenableWorkerBuilder<MessageCheckWorker>(context).build().doWork() }

    private fun posted() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun notifiesOnANewMessageFromSomeoneElseOnly() {
        send(from = 2, to = 1, text = "Stok Mango Ice ada?")
        // Sender 2 is the signed-in user, so this message to id 1 is the user's own and must not
        // notify.
        check()
        assertTrue(posted().isEmpty())

        send(from = 1, to = 2, text = "Ada kak, silakan dipesan")
        check()
        // The second run sees the same reply again; single() fails if it was announced twice.
        check()

        val notification = posted().single()
        assertEquals("Pesan Baru", notification.extras.getString("android.title"))
        assertEquals("Ada kak, silakan dipesan", notification.extras.getString("android.text"))
    }
}
