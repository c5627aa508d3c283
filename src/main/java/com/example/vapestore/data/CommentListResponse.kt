/*
 * Gson model of a comment list, read from either the "data" or the "comments" key.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CommentListResponse(
    @SerializedName("status") val status: String,
    @SerializedName(value = "data", alternate = ["comments"]) val data: List<PostComment>
)
