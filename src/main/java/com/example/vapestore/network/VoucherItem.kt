/*
 * Gson model for a single voucher from the server's JSON, mapping snake_case keys onto camelCase
 * properties.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Only id, code and amount are non-null; amount is a plain integer, with currency and display text
 * supplied separately, while status and orderId default to null.
 */
data class VoucherItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reward_key")
    val rewardKey: String?,
    @SerializedName("reward_label")
    val rewardLabel: String?,
    @SerializedName("code")
    val code: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("display")
    val display: String?,
    @SerializedName("stamps_spent")
    val stampsSpent: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("order_id")
    val orderId: Int? = null
)
