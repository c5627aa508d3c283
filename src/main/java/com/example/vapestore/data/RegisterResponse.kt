/*
 * Gson model for a registration reply with status and message.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)
