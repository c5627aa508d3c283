/*
 * Request body for acting on a refund, where adminId defaults to null and may be left out, while
 * refundId and action are required.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

data class HandleRefundRequest(
    @SerializedName("admin_id")  val adminId: Int? = null,
    @SerializedName("refund_id") val refundId: Int,
    @SerializedName("action")    val action: String
)
