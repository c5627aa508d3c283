/*
 * Reply for an order's refund state; refund stays null when absent.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Gson reads order status from either "order_status" or "orderStatus".
 */
data class RefundStatusResponse(
        @SerializedName("success") val success: Boolean? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("order_status", alternate = ["orderStatus"]) val orderStatus: String? = null,
        @SerializedName("refund") val refund: RefundStatus? = null,
        @SerializedName("message") val message: String? = null
)
