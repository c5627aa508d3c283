/*
 * Envelope pairing a status string with the product detail payload.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: ProductDetail
)
