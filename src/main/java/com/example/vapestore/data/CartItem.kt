/*
 * Pairs a full product with a mutable quantity and an optional map of chosen variant options.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("product")
    val product: ProductDetail,

    @SerializedName("quantity")
    var quantity: Int,

    @SerializedName("variant_selection")
    val variantSelection: Map<String, String>?
)
