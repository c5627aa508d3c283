package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * One chat message between a customer and the store.
 */
data class Message(
    @SerializedName("id") val id: Int,
    @SerializedName("sender_id") val senderId: Int,
    @SerializedName("message") val message: String
)
