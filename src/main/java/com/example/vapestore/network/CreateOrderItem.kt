/*
 * One line item of an order-creation payload, serialized by Gson.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * variantSelection is a nullable string-to-string map, which Gson writes as a JSON object.
 */
data class CreateOrderItem(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("variant_selection") val variantSelection: Map<String, String>?
)
