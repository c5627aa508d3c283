package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user as the server sends it and as AppPreferences stores it (Gson JSON under
 * "user"). Role 0 is a customer; 1 and above may open the admin screens.
 */
data class User(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("role") val role: Int = 0,
    @SerializedName("avatar") val avatar: String? = null,
    @SerializedName("stamps") val stamps: Int = 0,
    @SerializedName("discount_level") val discountLevel: Int = 0,
    @SerializedName("reward_ready") val rewardReady: Boolean = false,
    @SerializedName("balance") val balance: Int = 0
) {
    /**
     * Any role of 1 or above passes, not only 1, so a higher role also opens the admin screens;
     * zero or a negative role counts as a customer.
     */
    fun isAdmin(): Boolean = role >= 1
}
