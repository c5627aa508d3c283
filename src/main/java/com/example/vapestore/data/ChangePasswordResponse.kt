/*
 * Holds the change-password reply: a status string and a server message.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String
)
