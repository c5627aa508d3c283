/*
 * Wraps the cart fetch reply: a status string, its lines, and optional totals and item count.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CartGetResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("items")
    val items: List<CartGetItem>?,

    @SerializedName("totals")
    val totals: CartTotals? = null,

    @SerializedName("meta")
    val meta: CartMeta? = null
)
