/*
 * Request body pairing a post ID with the ID of the liking user.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class LikePostRequest(
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("user_id")
    val userId: Int
)
