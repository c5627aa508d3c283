/*
 * Carries the cart's item count from the reply's meta object.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CartMeta(
    @SerializedName("count")
    val count: Int
)
