package com.example.vapestore.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Data class untuk menampung detail alamat pengiriman.
 * @Parcelize memungkinkan objek ini untuk dikirim antar Activity/Fragment.
 */
@Parcelize
data class OrderAddress(
    @SerializedName("recipient_name") val recipientName: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("address_line") val addressLine: String,
    @SerializedName("city") val city: String,
    @SerializedName("province") val province: String,
    @SerializedName("postal_code") val postalCode: String?
) : Parcelable
