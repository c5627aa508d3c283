/*
 * Gson model of one order line sent out; variantSelection is an optional string-to-string map
 * serialized under "variant_selection".
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CreateOrderItem(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("variant_selection") val variantSelection: Map<String, String>?
)
