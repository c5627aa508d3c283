/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, and turns incoming messages into
 * notifications that open MainActivity. onMessageReceived takes the title, body and routing fields
 * from either the notification payload or the data map, may update the stored user role, and
 * passes everything to showNotification. showNotification sorts the message into one of three
 * category strings and drops it unless the user's notification preferences contain that category.
 * It then builds the tap intent and either hands order messages that carry a product_id to
 * OrderNotificationCoroutine on an IO coroutine or posts a simple notification itself, using
 * orderStatusLabel for the order text.
 */
package com.example.vapestore.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.messaging.FcmTokenUploadCoroutine
import app.messaging.OrderNotificationCoroutine
import com.example.vapestore.MainActivity
import com.example.vapestore.util.createVapeStoreChannel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.simplevapestore.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.invoice.style.AppPreferences

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // 1. Tangani Notifikasi (jika payload 'notification' disertakan)
        remoteMessage.notification?.let {
            val title = it.title ?: "Pemberitahuan"
            val body = it.body ?: ""
            showNotification(title, body, null, null, null, null)
            return
        }

        // 2. Tangani Data Message (payload data-only)
        if (remoteMessage.data.isNotEmpty()) {
            val title = remoteMessage.data["title"] ?: "Pemberitahuan"
            // The body falls back from body to message to a fixed text, so a data map holding only
            // a title still shows something.
            val body = remoteMessage.data["body"] ?: remoteMessage.data["message"] ?: "Pesan baru diterima"
            val productId = remoteMessage.data["product_id"]
            val url = remoteMessage.data["url"]
            val type = remoteMessage.data["type"]
            val status = remoteMessage.data["status"]
            
            // Perbarui role pengguna yang tersimpan jika dikirim lewat data
            val roleStr = remoteMessage.data["role"]
            // A blank or non-integer role is ignored. The session is restored before reading
            // currentUser, and saveUser runs only when the role actually changes.
            if (!roleStr.isNullOrBlank()) {
                roleStr.toIntOrNull()?.let { newRole ->
                    AppPreferences.restoreSession(applicationContext)
                    val user = AppPreferences.currentUser
                    if (user != null && user.role != newRole) {
                        AppPreferences.saveUser(applicationContext, user.copy(role = newRole))
                    }
                }
            }

            showNotification(title, body, productId, url, type, status)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FCM", "New token: $token")

        // The in-memory user is tried first, and the session is restored only when it is null.
        // With no user, the token is only logged.
        var user = AppPreferences.currentUser
        if (user == null) {
            AppPreferences.restoreSession(applicationContext)
            user = AppPreferences.currentUser
        }
        
        if (user != null) {
            // The upload runs in a new IO scope that nothing holds on to, so the service does not
            // wait for it.
            CoroutineScope(Dispatchers.IO).launch {
                FcmTokenUploadCoroutine(user, token).run()
            }
        }
    }

    fun showNotification(title: String, body: String, productId: String?, url: String?, type: String?, status: String?) {
        // The preferences hold category names, and the strings chosen below must match them
        // exactly or the message is dropped.
        val prefs = AppPreferences.getNotificationPrefs(applicationContext).toSet()
        
        // Branch order settles overlaps: restock is checked before order, so the title "Restock
        // pesanan" becomes Restock Produk. A message matching neither becomes Promo.
        val category = when {
            type?.lowercase()?.trim()?.contains("restock") == true || title.lowercase().contains("restock") || body.lowercase().contains("restock") || title.lowercase().contains("stok kembali") -> "Restock Produk"
            type?.lowercase()?.trim()?.contains("order") == true || type?.lowercase()?.trim()?.contains("status") == true || title.lowercase().contains("pesanan") || body.lowercase().contains("pesanan") -> "Status Pesanan"
            else -> "Promo"
        }

        if (!prefs.contains(category)) return

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("title", title)
            putExtra("body", body)
            if (type != null) putExtra("type", type)
            if (url != null) putExtra("url", url)
            
            // Notifikasi pesanan baru diarahkan ke daftar pesanan admin
            val isAdminNotification = type == "new_order" || 
                                     (title.lowercase().contains("pesanan") && (title.lowercase().contains("baru") || title.lowercase().contains("masuk"))) ||
                                     (body.lowercase().contains("pesanan") && (body.lowercase().contains("baru") || body.lowercase().contains("masuk")))
            
            if (isAdminNotification) {
                putExtra("navigate_to", "admin_orders")
            }
            
            if (productId != null) {
                // A non-numeric product_id throws on toInt and is only logged, so the extra is
                // left out. The string is still used below.
                try {
                    putExtra("product_id", productId.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The time-derived request code normally differs on each call, so each notification gets
        // its own PendingIntent, which fires once and has fixed extras.
        val pendingIntent = PendingIntent.getActivity(
            this, System.currentTimeMillis().toInt(), intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = "vapestore_fcm_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // This test is close to the category test but does not trim type. A restock message that
        // mentions pesanan still counts as an order here.
        val isOrderNotification = type?.lowercase()?.contains("order") == true || 
                                 type?.lowercase()?.contains("status") == true || 
                                 title.lowercase().contains("pesanan") || 
                                 body.lowercase().contains("pesanan")

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is prepared before any notify call.
        notificationManager.createVapeStoreChannel(channelId)

        // --- NOTIFIKASI PESANAN DENGAN PRODUK (DI LATAR BELAKANG) ---
        if (isOrderNotification && !productId.isNullOrBlank()) {
            CoroutineScope(Dispatchers.IO).launch {
                // The fields are renamed on the way in: product_id becomes orderId, type becomes
                // status, body becomes customerName and status becomes orderDetail. A missing type
                // or status is sent as an empty string.
                OrderNotificationCoroutine(
                    service = this@MyFirebaseMessagingService,
                    title = title,
                    soundUri = defaultSoundUri,
                    contentIntent = pendingIntent,
                    notificationManager = notificationManager,
                    orderId = productId,
                    status = type ?: "",
                    customerName = body,
                    orderDetail = status ?: ""
                ).run()
            }
            return
        }

        // --- NOTIFIKASI BIASA ---
        if (isOrderNotification) {
            // The content text uses a derived label instead of the body. For example, status
            // "shipped" gives "Pesanan sekarang Dalam Pengiriman".
            val statusText = orderStatusLabel(title, body, status)

            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logok) 
                .setContentTitle(title)
                .setContentText("Pesanan sekarang $statusText")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            // The notification id is time-derived, so a new message stacks beside earlier ones
            // instead of replacing them.
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        } else {
            val builder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.logok) 
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    companion object {
        /**
         * Joins the lowercased status, title and body, with null as empty, and returns the first
         * keyword group found by substring, checked top to bottom. So status "cancel" with body
         * "menunggu konfirmasi" gives Menunggu Pembayaran, "cancelled" matches cancel, and no
         * match gives Diperbarui.
         */
        fun orderStatusLabel(title: String?, body: String?, status: String?): String {
            val message = listOf(status, title, body)
                .map { it?.lowercase() ?: "" }
                .joinToString(" ")

            return when {
                "pending" in message || "menunggu" in message || "unpaid" in message -> "Menunggu Pembayaran"
                "processing" in message || "dikemas" in message || "disiapkan" in message -> "Sedang Dikemas"
                "shipped" in message || "dikirim" in message -> "Dalam Pengiriman"
                "completed" in message || "selesai" in message || "berhasil" in message -> "Selesai"
                "cancel" in message || "batal" in message -> "Dibatalkan"
                "refund" in message || "dikembalikan" in message -> "Dikembalikan"
                else -> "Diperbarui"
            }
        }
    }
}
