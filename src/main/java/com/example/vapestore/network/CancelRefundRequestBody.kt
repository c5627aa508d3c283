package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

// Body for canceling a refund request
data class CancelRefundRequestBody(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("order_id") val orderId: Int
)
