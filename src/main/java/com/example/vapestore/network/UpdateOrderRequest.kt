package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Request model for updating an order.
 */
data class UpdateOrderRequest(
    @SerializedName("order_id")
    val order_id: Int,
    @SerializedName("payment_method")
    val payment_method: String? = null,
    @SerializedName("delivery_status")
    val delivery_status: String? = null,
    @SerializedName("resi")
    val resi: String? = null,
    @SerializedName("courier")
    val courier: String? = null
)
