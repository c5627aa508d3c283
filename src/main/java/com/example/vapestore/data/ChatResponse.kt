/*
 * Wraps a chat reply: a status, an optional message and the message list under data.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: List<Message> = emptyList()
)
