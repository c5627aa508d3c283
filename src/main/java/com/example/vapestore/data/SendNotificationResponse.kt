package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of send_broadcast.php.
 */
data class SendNotificationResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null
)
