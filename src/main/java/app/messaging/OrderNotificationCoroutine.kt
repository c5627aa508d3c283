/*
 * Posts an order-status notification whose text names the product category and name fetched from
 * the API, using the order id as the product id. Both the success and fallback texts take their
 * status label from MyFirebaseMessagingService.orderStatusLabel; on failure only the product part
 * becomes generic.
 */
package app.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.services.MyFirebaseMessagingService
import com.simplevapestore.app.R

/**
 * Coroutine class that fetches the product name for an order and displays the notification.
 */
class OrderNotificationCoroutine(
    private val service: MyFirebaseMessagingService,
    private val title: String,
    private val soundUri: Uri,
    private val contentIntent: PendingIntent,
    private val notificationManager: NotificationManager,
    private val orderId: String,
    private val status: String,
    private val customerName: String,
    private val orderDetail: String,
) {
    suspend fun run() {
        // Await: fetch product detail from API; on any failure fall back to a generic product label
        val productName = try {
            // A non-numeric orderId throws NumberFormatException here, and the catch turns it into
            // the generic text, as it does for any API error.
            val productId = orderId.toInt()
            val response = RetrofitClient.instance.getProductDetail(productId)
            val produk = response.data
            // A null category becomes "Produk", so a null category with name X gives "Pesanan
            // (Produk)(X) sekarang" followed by the label.
            val kategori = produk.category ?: "Produk"
            val namaProduk = produk.name
            val label = MyFirebaseMessagingService.orderStatusLabel(title, customerName, orderDetail)
            "Pesanan ($kategori)($namaProduk) sekarang $label"
        } catch (e: Throwable) {
            val label = MyFirebaseMessagingService.orderStatusLabel(title, customerName, orderDetail)
            "Pesanan (Produk) sekarang $label"
        }

        val builder = NotificationCompat.Builder(service, "vapestore_fcm_channel")
            .setSmallIcon(R.drawable.logok)
            .setContentTitle(title)
            .setContentText(productName)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(contentIntent)

        // The id is the current millisecond time truncated to Int, so separate calls usually get
        // distinct ids and add notifications rather than replace earlier ones.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
