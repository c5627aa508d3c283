package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Response object from the backend after creating a Midtrans Snap transaction.
 */
data class MidtransTokenResponse(
    @SerializedName("token")
    val token: String, // Snap token to be used for payment

    @SerializedName("redirect_url")
    val redirectUrl: String // Url for opening Midtrans payment page
)
