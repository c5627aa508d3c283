package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * A cart line that check_stock.php cannot fill, with the stock still available.
 */
data class UnavailableItem(
    @SerializedName("name") val name: String,
    @SerializedName("available") val available: Int
)
