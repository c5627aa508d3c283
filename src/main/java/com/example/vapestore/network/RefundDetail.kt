/*
 * Describes one refund parsed from JSON, where only orderId is non-null and the approved,
 * processed, completed and created timestamps stay raw strings.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * The alternate names let Gson fill images from "images", "photos" or "media_images" and videos
 * from "videos" or "media_videos"; if a reply carries more than one of these keys, Gson keeps the
 * last one it reads.
 */
data class RefundDetail(
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("reason_key") val reasonKey: String?,
    @SerializedName("reason") val reasonText: String?,
    @SerializedName("status") val status: String? = null,
    @SerializedName("refund_amount") val refundAmount: Double? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("approved_at") val approvedAt: String? = null,
    @SerializedName("processed_at") val processedAt: String? = null,
    @SerializedName("completed_at") val completedAt: String? = null,
    // Accept multiple possible backend key names for images/videos
    @SerializedName(value = "images", alternate = ["photos", "media_images"]) val images: List<String> = emptyList(),
    @SerializedName(value = "videos", alternate = ["media_videos"]) val videos: List<String> = emptyList(),
    @SerializedName("id") val id: Int? = null,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
