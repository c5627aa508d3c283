/*
 * Gson model of the result of a voucher request.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Only success is non-null; action and voucher may come back null, and message defaults to null.
 */
data class ApplyVoucherResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("action") val action: String?,
    @SerializedName("voucher") val voucher: VoucherItem?,
    @SerializedName("message") val message: String? = null
)
