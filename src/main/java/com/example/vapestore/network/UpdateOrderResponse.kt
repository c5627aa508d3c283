package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Response model for the update order endpoint.
 */
data class UpdateOrderResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String?
)
