/*
 * Holds one cart line parsed by Gson from the cart listing JSON.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads any alternate key but writes only the first name; when a payload has two spellings,
 * the later one wins.
 */
data class CartGetItem(
    @SerializedName("id", alternate = ["product_id", "productId"])
    val productId: Int,

    @SerializedName("name", alternate = ["product_name"])
    val name: String? = null,

    @SerializedName("qty", alternate = ["quantity"])
    val qty: Int,

    @SerializedName("price", alternate = ["product_price"])
    val price: Double,

    @SerializedName("subtotal")
    val subtotal: Double? = null,

    @SerializedName("image", alternate = ["product_image"])
    val image: String? = null,

    @SerializedName("variant_str", alternate = ["variant", "variants", "variant_selection"])
    val variantStr: String? = null
)
