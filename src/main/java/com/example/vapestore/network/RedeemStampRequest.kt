/*
 * Body for spending stamps; action defaults to "redeem", so callers pass only userId and
 * stampsSpent.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class RedeemStampRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("stamps_spent") val stampsSpent: Int,
    @SerializedName("reward_type") val rewardType: String? = null,
    @SerializedName("action") val action: String = "redeem"
)
