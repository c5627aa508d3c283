/*
 * Maps the server's reply to a stamp call, where currentStamps may be absent.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class PurchaseStampResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("current_stamps") val currentStamps: Int?
)
