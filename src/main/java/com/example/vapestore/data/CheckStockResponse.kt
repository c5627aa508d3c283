/*
 * Gson model of a stock-check reply; unavailableItems is null when the JSON omits that key.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CheckStockResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("unavailable_items") val unavailableItems: List<UnavailableItem>? = null
)
