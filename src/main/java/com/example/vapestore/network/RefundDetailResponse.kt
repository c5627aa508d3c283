/*
 * Wraps a refund lookup reply, where status is required and message and data may be null.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class RefundDetailResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: RefundDetail? = null
)
