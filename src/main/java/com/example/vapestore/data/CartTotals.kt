/*
 * Holds the cart's money figures: subtotal, promo discount and final total, all as Doubles.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CartTotals(
    @SerializedName("subtotal")
    val subtotal: Double,

    @SerializedName("promo_discount")
    val promoDiscount: Double,

    @SerializedName("total")
    val total: Double
)
