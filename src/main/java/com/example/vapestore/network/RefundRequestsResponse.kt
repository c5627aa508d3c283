/*
 * Wraps a list of refund requests with optional success, status and message fields, so either
 * reply style parses.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class RefundRequestsResponse(
        @SerializedName("success") val success: Boolean? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("data") val data: List<RefundRequestItem> = emptyList(),
        @SerializedName("message") val message: String? = null
)
