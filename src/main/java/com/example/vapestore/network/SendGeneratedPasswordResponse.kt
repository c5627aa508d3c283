/*
 * Gson model for the send-generated-password reply; every field is nullable, so absent JSON keys
 * come back as null, and the password itself sits inside the nested data object.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class SendGeneratedPasswordResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("email_sent")
    val emailSent: Boolean? = null,
    @SerializedName("data")
    val data: SendGeneratedPasswordData? = null
)
