package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

// Response untuk Register
data class RegisterResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)
