/*
 * Gson model of a community feed post that accepts several alternative JSON key names for most
 * fields, and derives absolute avatar and image URLs from paths that may be relative.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CommunityPost(
    @SerializedName("id") val id: Int,

    // Handle "user_name", "username", atau "name"
    @SerializedName(value = "user_name", alternate = ["username", "name"])
    val userName: String,

    // Handle variasi nama avatar
    @SerializedName(value = "user_avatar", alternate = ["avatar", "photo", "profile_image", "user_photo"])
    val userAvatar: String?,

    // Handle time_ago vs created_at
    @SerializedName(value = "created_at", alternate = ["time_ago"])
    val timeAgo: String,

    @SerializedName("content") val content: String,

    // Handle image vs image_url
    @SerializedName(value = "image_url", alternate = ["image"])
    val imageUrl: String? = null,

    @SerializedName(value = "likes", alternate = ["likes_count"])
    val likes: Int,

    @SerializedName(value = "comments", alternate = ["comments_count", "total_comments", "comment_count"])
    val comments: Int,

    @SerializedName("is_liked") val isLiked: Boolean = false,

    @SerializedName("user_id") val userId: Int? = null
) {
    // Helper untuk Avatar
    val fullAvatarUrl: String
        get() {
            // A missing avatar gives an empty string, not null, so callers only need to check for
            // emptiness.
            val path = userAvatar ?: return ""
            return if (path.startsWith("http")) {
                path
            } else {
                "https://shop-api.example/" + path.replace("../", "").trimStart('/')
            }
        }

    // Helper untuk Gambar Post
    val fullImageUrl: String
        get() {
            // Uses the same rule as fullAvatarUrl, applied to the post image, and also gives ""
            // when there is no image.
            val path = imageUrl ?: return ""
            return if (path.startsWith("http")) {
                path
            } else {
                "https://shop-api.example/" + path.replace("../", "").trimStart('/')
            }
        }
}
