/*
 * Holds one notification decoded from JSON, each property bound to its key.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Built in Kotlin, type defaults to "promo" and image, orderId, status and productId to null.
 */
data class NotificationItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("image") val image: String? = null,
    @SerializedName("type") val type: String? = "promo",
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("product_id") val productId: String? = null
)
