/*
 * Refund details for one order: its status, evidence strings and optional request id and reason.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class RefundStatus(
        @SerializedName("status") val status: String,
        @SerializedName("evidences") val evidences: List<String> = emptyList(),
        @SerializedName("request_id") val requestId: Int? = null,
        @SerializedName("reason") val reason: String? = null
)
