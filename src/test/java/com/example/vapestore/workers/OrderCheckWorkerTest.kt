/*
 * Runs OrderCheckWorker's doWork directly against the server TestBackend starts, with user id 2
 * saved as the signed-in user. post acts for the shop side, calling create_order.php and
 * update_order.php over OkHttp. The test expects no notification while the order keeps the status
 * it was first seen with, and exactly one after the status changes. It also expects the runs to
 * leave one next run of the unique work OrderCheckWork queued.
 */
package com.example.vapestore.workers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
class OrderCheckWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var port = 0

    @Before
    fun setUp() {
        port = TestBackend.start()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        AppPreferences.saveUser(context, User(id = 2, name = "Budi Santoso", email = "budi@shop.test"))
    }

    /** What another party does on the server: places an order for Budi, or changes its status. */
    private fun post(path: String, vararg fields: Pair<String, String>) {
        // Fields go as a URL-encoded form; items carries a JSON array as the text of one field.
        val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url("http://127.0.0.1:$port/api/$path").post(form).build()
        // A reply without success fails the test here, before any worker run depends on it.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("success")) }
    }

    private fun check() = runBlocking { TestListenableWorkerBuilder<OrderCheckWorker>(context).build().doWork() }

    private fun posted() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun notifiesOnceWhenAnOrdersStatusChangesAndNotWhileItStays() {
        post("create_order.php", "user_id" to "2", "items" to """[{"product_id":2,"quantity":1}]""")

        // Both runs are expected to succeed, and the first sight of the new order counts as no
        // change, so nothing is posted.
        assertEquals(ListenableWorker.Result.success(), check())
        assertEquals(ListenableWorker.Result.success(), check())
        assertTrue(posted().isEmpty())

        // Relies on the order just placed having id 1.
        post("update_order.php", "order_id" to "1", "status" to "shipped")
        check()
        check()

        val notification = posted().single()
        assertEquals("Status Pesanan Berubah", notification.extras.getString("android.title"))
        // The raw status shipped is expected to be shown as Dalam Pengiriman.
        assertTrue(notification.extras.getString("android.text")!!.endsWith("sekarang Dalam Pengiriman"))
        // Each run queues the next one.
        val next = WorkManager.getInstance(context).getWorkInfosForUniqueWork("OrderCheckWork").get()
        // single() also requires that the repeated runs leave only one entry under this unique
        // name.
        assertEquals(WorkInfo.State.ENQUEUED, next.single().state)
    }
}
