/*
 * Feeds data-only FCM messages straight into MyFirebaseMessagingService under Robolectric and
 * reads what it posts from the shadow NotificationManager. Before each test, TestBackend is
 * started and a customer (id 2, role 0) is saved as the signed-in user. switchOn stores the
 * categories the user has enabled as a comma-separated notif_pref value in the encrypted
 * preferences. The tests expect a notification whose tap intent carries the message fields for a
 * message in an enabled category, and none for a disabled one. They also expect a role field to
 * update the saved user and a new token to be uploaded for user 2.
 */
package com.example.vapestore.services

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import backend.ShopBackend
import backend.TestBackend
import com.example.vapestore.data.User
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val budi = User(id = 2, name = "Budi Santoso", email = "budi@shop.test", role = 0)
    private lateinit var service: MyFirebaseMessagingService

    @Before
    fun setUp() {
        TestBackend.start()
        AppPreferences.saveUser(context, budi)
        service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    }

    private fun switchOn(vararg categories: String) {
        // commit writes synchronously, so the list is stored before the service reads it on this
        // same thread.
        AppPreferences.getEncryptedPrefs(context).edit().putString("notif_pref", categories.joinToString(",")).commit()
    }

    private fun posted() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Only a data payload is set, with no notification part, so every field the service sees comes
     * from this map.
     */
    private fun message(vararg data: Pair<String, String>): RemoteMessage =
        RemoteMessage.Builder("server@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test
    fun aNewOrderMessagePostsANotificationThatOpensTheAppWithItsExtras() {
        switchOn("Promo", "Status Pesanan")
        service.onMessageReceived(message("title" to "Pesanan Baru", "body" to "Pesanan baru dari Budi", "type" to "new_order"))

        val notification = posted().single()
        assertEquals("Pesanan Baru", notification.extras.getString("android.title"))
        // savedIntent is the Intent inside the notification's PendingIntent, that is, what a tap
        // would start.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.example.vapestore.MainActivity", tap.component?.className)
        assertEquals("Pesanan Baru", tap.getStringExtra("title"))
        assertEquals("Pesanan baru dari Budi", tap.getStringExtra("body"))
        assertEquals("new_order", tap.getStringExtra("type"))
        // navigate_to is not in the message; the service is expected to derive admin_orders from
        // the type new_order.
        assertEquals("admin_orders", tap.getStringExtra("navigate_to"))
        assertEquals("vapestore_fcm_channel", notification.channelId)
    }

    @Test
    fun twoProductMessagesEachOpenTheirOwnProduct() {
        switchOn("Promo")
        service.onMessageReceived(message("title" to "Mango Ice", "body" to "Diskon 10%", "product_id" to "1"))
        // The clock moves 5 seconds between the two messages. The test expects two notifications,
        // each tap intent keeping its own product_id.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        service.onMessageReceived(message("title" to "Pod Starter Kit", "body" to "Diskon 5%", "product_id" to "3"))

        // Keyed by title; a missing product_id extra would read as 0 and so fail the comparison.
        val opened = posted().associate { it.extras.getString("android.title") to shadowOf(it.contentIntent).savedIntent.getIntExtra("product_id", 0) }
        assertEquals(mapOf("Mango Ice" to 1, "Pod Starter Kit" to 3), opened)
    }

    @Test
    fun aMessageInACategoryTheUserSwitchedOffPostsNothing() {
        switchOn("Promo")
        // Only Promo is enabled, so an order_status message is expected to be dropped.
        service.onMessageReceived(message("title" to "Pesanan dikirim", "body" to "Pesanan kamu dikirim", "type" to "order_status"))
        assertTrue(posted().isEmpty())
    }

    @Test
    fun aRoleFieldUpdatesTheSavedUser() {
        service.onMessageReceived(message("title" to "Promo", "body" to "Akses admin aktif", "role" to "1"))

        assertEquals(1, AppPreferences.currentUser?.role)
        // Clearing the in-memory user and restoring the session shows that the new role was
        // written to storage too, not just to currentUser.
        AppPreferences.currentUser = null
        AppPreferences.restoreSession(context)
        assertEquals(1, AppPreferences.currentUser?.role)
    }

    @Test
    fun aNewTokenIsSentToTheServer() {
        service.onNewToken("token-budi-1")

        // The upload is expected to finish in its own time, so the test polls every 20 ms for up
        // to 10 seconds before the final check.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShopBackend.fcmToken(2) == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("token-budi-1", ShopBackend.fcmToken(2))
    }
}
