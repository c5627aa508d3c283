/*
 * Gson model for one stamp record, whose nullable order_id allows entries not linked to any order.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class StampEntry(
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("stamp_value")
    val stampValue: Int,
    @SerializedName("source")
    val source: String,
    @SerializedName("created_at")
    val createdAt: String
)
