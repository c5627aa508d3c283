package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of get_chat_users.php: the users who have chatted with the store.
 */
data class UserListResponse(
    @SerializedName("status") val status: String,
    @SerializedName("data") val data: List<User>
)
