/*
 * Gson model for the order-creation reply, where data is nullable, so callers check it before
 * reading it.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: CreateOrderData?
)
