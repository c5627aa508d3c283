package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of create_post.php.
 */
data class CreatePostResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null
)
