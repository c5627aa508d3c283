package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of update_profile.php; data is the updated user.
 */
data class UpdateProfileResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: User? = null
)
