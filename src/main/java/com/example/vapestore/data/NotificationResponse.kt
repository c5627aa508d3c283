/*
 * Wraps a fetched notification list: a status string and its NotificationItem entries.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<NotificationItem>
)
