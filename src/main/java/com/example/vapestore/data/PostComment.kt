/*
 * Maps a post comment from JSON through Gson, accepting several alternate key names, and builds an
 * absolute avatar URL from a path that may be relative.
 */
package com.example.vapestore.data

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class PostComment(
    @SerializedName("id") val id: Int,
    @SerializedName("post_id") val postId: Int,
    @SerializedName(value = "user_name", alternate = ["username"]) val userName: String,

    @SerializedName(value = "user_avatar", alternate = ["avatar", "photo", "profile_image", "user_photo"])
    val userAvatar: String?,

    @SerializedName("comment") val comment: String,
    @SerializedName(value = "created_at", alternate = ["date"]) val createdAt: String
) {
    val fullAvatarUrl: String
        get() {
            // A null avatar gives an empty result rather than a URL.
            val path = userAvatar ?: return ""
            // Any value starting with "http" counts as already absolute and is returned unchanged.
            if (path.startsWith("http")) return path

            val baseUrl = "https://shop.example/"
            // Removes every "../" in the path, not only a leading one.
            val cleanPath = path.replace("../", "")

            // Hanya hapus slash di depan
            val finalPath = cleanPath.trimStart('/')

            return "$baseUrl$finalPath"
        }
}
