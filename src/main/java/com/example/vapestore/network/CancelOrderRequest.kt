package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/** Payload for canceling an order. */
data class CancelOrderRequest(
    @SerializedName("user_id") val user_id: Int,
    @SerializedName("order_id") val order_id: Int
)
