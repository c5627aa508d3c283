/*
 * Gson wrapper pairing a status string with the promo list.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class PromoResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<Promo>
)
