/*
 * One refund request as the server reports it, with evidence file strings and status left as raw
 * text.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Evidences default to an empty list when the constructor omits them.
 */
data class RefundRequestItem(
        @SerializedName("id") val id: Int,
        @SerializedName("order_id") val orderId: Int,
        @SerializedName("user_id") val userId: Int?,
        @SerializedName("status") val status: String,
        @SerializedName("reason") val reason: String? = null,
        @SerializedName("evidences") val evidences: List<String> = emptyList(),
        @SerializedName("created_at") val createdAt: String? = null
)
