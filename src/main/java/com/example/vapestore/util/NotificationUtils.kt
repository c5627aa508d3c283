package com.example.vapestore.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.simplevapestore.app.R

/**
 * Shows a notification from a background check on the same channel as the push messages. With no
 * intent given, a tap opens the app's launch screen.
 */
fun Context.showNotification(title: String, message: String, pendingIntent: PendingIntent?) {
    val channelId = "vapestore_fcm_channel"
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Called before every notify; creating a channel that already exists only updates its name and
    // description.
    notificationManager.createVapeStoreChannel(channelId)

    val contentIntent = pendingIntent ?: packageManager.getLaunchIntentForPackage(packageName)?.let {
        // FLAG_IMMUTABLE is required from Android 12 on. With no launch intent this stays null and
        // a tap opens nothing.
        PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    val builder = NotificationCompat.Builder(this, channelId)
        .setSmallIcon(R.drawable.logok)
        .setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        .setContentIntent(contentIntent)

    // A clock-based id, cut to Int, gives each notification its own id, so none replaces an
    // earlier one unless two share a millisecond.
    notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
}

/** The push messages' channel, which the background checks' notifications share. */
fun NotificationManager.createVapeStoreChannel(channelId: String) {
    // Buat NotificationChannel untuk Android Oreo (API 26) ke atas
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Once created, the channel keeps its importance; changing IMPORTANCE_HIGH here does not
        // alter an existing install.
        val channel = NotificationChannel(
            channelId,
            "Notifikasi VapeStore",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Notifikasi persetujuan dan pengiriman pesanan"
        }
        createNotificationChannel(channel)
    }
}
