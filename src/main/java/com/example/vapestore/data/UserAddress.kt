package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * One saved shipping address of a user. isDefault is 1 for the user's default address.
 */
data class UserAddress(
    @SerializedName("id") val id: Int,
    @SerializedName("label") val label: String? = null,
    @SerializedName("recipient_name") val recipientName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("address_line") val addressLine: String,
    @SerializedName("city") val city: String,
    @SerializedName("province") val province: String,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("is_default") val isDefault: Int = 0
)
