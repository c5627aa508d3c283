/*
 * Wraps the order-history reply: a status string and a nullable list of orders.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<OrderHistoryItem>?
)
