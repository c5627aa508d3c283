package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/** Apply or validate a voucher code. */
data class ApplyVoucherRequest(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("code") val code: String,
    @SerializedName("order_id") val orderId: Int? = null,
    @SerializedName("validate_only") val validateOnly: Boolean? = null
)
