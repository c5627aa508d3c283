package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Generic reply of the write endpoints. Some report "status", some "success"; callers accept
 * either.
 */
data class SimpleResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("message") val message: String? = null
)
