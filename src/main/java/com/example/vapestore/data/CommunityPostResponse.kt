/*
 * Gson model of a feed reply; data is nullable, so callers must handle a missing post list.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CommunityPostResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<CommunityPost>?
)
