/*
 * Models one decoded order: string date, nullable status, Double total and its OrderProductItem
 * lines.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("id") val id: Int,
    @SerializedName("order_date") val orderDate: String,
    @SerializedName("status") val status: String?,
    @SerializedName("total_price") val totalPrice: Double,
    @SerializedName("items") val items: List<OrderProductItem>
)
