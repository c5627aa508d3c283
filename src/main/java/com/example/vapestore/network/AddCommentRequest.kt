/*
 * Gson request body that pairs the comment text with its post and user ids.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class AddCommentRequest(
    @SerializedName("post_id") val postId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("comment") val comment: String
)
