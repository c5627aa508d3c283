/*
 * Gson model for the forgot-password reply, holding only a status string and a message.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String
)
