/*
 * Holds the JSON body for a stamp action, with snake_case wire names set by SerializedName.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Only action and userId must be given; source defaults to "purchase" and every other field to
 * null.
 */
data class PurchaseStampRequest(
    @SerializedName("action") val action: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("order_id") val orderId: Int? = null,
    @SerializedName("stamp_value") val stampValue: Int? = null,
    @SerializedName("stamps_spent") val stampsSpent: Int? = null,
    @SerializedName("reward_type") val rewardType: String? = null,
    @SerializedName("source") val source: String? = "purchase"
)
