/*
 * Gson model for a wishlist list reply: a status string and its server items.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class WishlistListResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<WishlistServerItem> = emptyList()
)
