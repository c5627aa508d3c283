/*
 * Gson model for the nested "data" object, holding an optional password.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class SendGeneratedPasswordData(
    @SerializedName("password")
    val password: String?
)
