/*
 * Gson model wrapping a success flag and the list of voucher items.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class VoucherListResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<VoucherItem> = emptyList()
)
