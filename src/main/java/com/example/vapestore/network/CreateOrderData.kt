package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/** Data part of the order creation response. */
data class CreateOrderData(
    @SerializedName("order_id") val order_id: Int,
    @SerializedName("total_amount") val total_amount: Double,
    @SerializedName("order_number") val order_number: String? = null
)
