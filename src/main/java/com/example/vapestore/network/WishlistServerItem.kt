/*
 * Gson model of one wishlist product; promo label and promo price are optional.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class WishlistServerItem(
    @SerializedName(value = "product_id", alternate = ["id"]) val productId: Int,
    @SerializedName(value = "name", alternate = ["product_name"]) val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName(value = "image", alternate = ["product_image"]) val image: String?,
    @SerializedName("promo_label") val promoLabel: String? = null,
    @SerializedName("promo_price") val promoPrice: Double? = null
)
