/*
 * Gson model of a user's stamp-balance reply.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Only success is non-null, so the counts and the entries list may be missing from a reply and
 * callers must null-check them.
 */
data class GetStampsResponse(
    @SerializedName("success")    val success: Boolean,
    @SerializedName("user_id")    val userId: Int?,
    @SerializedName("total_earned")   val totalEarned: Int?,
    @SerializedName("total_redeemed") val totalRedeemed: Int?,
    @SerializedName("balance")  val balance: Int?,
    @SerializedName("entries")  val entries: List<StampEntry>?
)
