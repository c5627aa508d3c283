/*
 * Gson body for asking a refund on an order; only the order id is required.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class RefundOrderRequest(
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("order_id") val orderId: Int,
        @SerializedName("reason") val reason: String? = null
)
