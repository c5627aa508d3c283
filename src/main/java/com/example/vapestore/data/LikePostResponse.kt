package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of like_post.php; data holds the post's like state after the toggle.
 */
data class LikePostResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: Data? = null
) {
    /**
     * If is_liked or likes_count is missing from the reply, it reads as false or 0.
     */
    data class Data(
        @SerializedName("is_liked") val isLiked: Boolean,
        @SerializedName("likes_count") val likesCount: Int
    )
}
