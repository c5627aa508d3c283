package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of get_addresses.php.
 */
data class UserAddressResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: List<UserAddress>
)
