/*
 * Order-creation request body, where Gson writes each property under the snake_case key named in
 * its SerializedName annotation.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * The address is sent twice, as one shippingAddress string and as split fields alongside
 * addressId, and no field has a default, so callers must fill every one.
 */
data class CreateOrderRequest(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("items")
    val items: List<CreateOrderItem>,
    @SerializedName("shipping_address")
    val shippingAddress: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("address_id")
    val addressId: Int,
    @SerializedName("recipient_name")
    val recipientName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("address_line")
    val addressLine: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("province")
    val province: String,
    @SerializedName("postal_code")
    val postalCode: String
)
