/*
 * Describes one past order as Gson reads it from the order-history JSON, and makes it Parcelable
 * so a whole order can be passed between Android components. Several fields accept alternate JSON
 * keys; Gson fills the field from whichever listed key appears, using the last one it reads if
 * several are present, and writes only the first name when serializing. Line items nest as
 * OrderProductItem objects. Address data can arrive either as the flat shippingAddress string or
 * as the structured orderAddress object.
 */
package com.example.vapestore.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary-constructor properties, so the nested items
 * list can only be written because OrderProductItem is Parcelable too.
 */
@Parcelize
data class OrderHistoryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("order_number") val orderNumber: String? = null,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("total_amount") val totalAmount: Double,
    @SerializedName("status") val status: String?,
    @SerializedName("delivery_status") val deliveryStatus: String? = null,
    @SerializedName(value = "shipping_address", alternate = ["address", "delivery_address", "shipping_addr", "ship_address", "full_address", "recipient_address", "location", "user_address"]) val shippingAddress: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("items") val items: List<OrderProductItem>?,
    @SerializedName(value = "resi", alternate = ["tracking_number"]) val resi: String? = null,
    @SerializedName(value = "courier", alternate = ["kurir", "courier_name", "shipping_courier"]) val courier: String? = null,
    @SerializedName("payment_method") val paymentMethod: String? = null,
    @SerializedName("order_address") val orderAddress: OrderAddress? = null,
    @SerializedName("payment_status") val paymentStatus: String? = null,
    @SerializedName("is_cod") val isCod: Boolean = false,
    @SerializedName("manual_shipping_cost") val manualShippingCost: Int? = null,
    @SerializedName("discount_amount") val discountAmount: Int? = null,
    @SerializedName("points_used") val pointsUsed: Int? = null,
    @SerializedName("points_reward") val pointsReward: Int? = null,
    @SerializedName("voucher_code") val voucherCode: String? = null,
    @SerializedName("tronapi_bonus_saldo") val tronApiBonusSaldo: Int? = null,
    @SerializedName("order_status") val orderStatus: String? = null,
    @SerializedName("order_code") val orderCode: String? = null,
    @SerializedName("invoice_photos") val invoicePhotos: List<String>? = null,
    @SerializedName("needs_shipping_address_update") val needsShippingAddressUpdate: Boolean? = null
) : Parcelable {

}
