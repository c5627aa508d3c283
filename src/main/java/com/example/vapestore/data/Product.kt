package com.example.vapestore.data

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 1)
data class Product(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Double,
    @SerializedName("category") val category: String? = null,

    @SerializedName("image") val image: String,

    @SerializedName("stock") val stock: Int,
    @SerializedName(value = "sold_count", alternate = ["sold"]) val soldCount: Int = 0,

    @SerializedName("promo_label") val promoLabel: String?,
    @SerializedName("promo_price") val promoPrice: Double?,

    @SerializedName("brand") val brand: String? = null,
    @SerializedName("flavor") val flavor: String? = null,
    @SerializedName("nicotine") val nicotine: String? = null,
    @SerializedName("pg_vg") val pgVg: String? = null,
    @SerializedName("liquid_type") val liquidType: String? = null,
    @SerializedName("tags") val tags: String? = null,

    ) : Parcelable {

    // Absolute image URL, with quotes stripped and http upgraded to https
    val fullImageUrl: String
        get() {
            // Backticks and both quote kinds are stripped anywhere in the string before trimming,
            // so a quoted value like "'x.jpg'" still resolves.
            val cleanUrl = image
                .replace("`", "")
                .replace("\"", "")
                .replace("'", "")
                .trim()

            if (cleanUrl.startsWith("http")) {
                // Plain http is rewritten to https; any other value starting with "http" is
                // returned as is.
                return if (cleanUrl.startsWith("http://")) {
                    "https://" + cleanUrl.removePrefix("http://")
                } else {
                    cleanUrl
                }
            }

            // Logic to remove any "../" and leading slashes from the database string
            val cleanPath = cleanUrl.replace("../", "").trimStart('/')
            val base = "https://shop.example/"

            return if (cleanPath.contains("/")) {
                // If the path is already something like "uploads/products/image.jpg", just add base
                "$base$cleanPath"
            } else {
                // If it's just a filename, add the standard folder path
                "${base}uploads/products/$cleanPath"
            }
        }
}
