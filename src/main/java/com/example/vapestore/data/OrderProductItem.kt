/*
 * Holds one product line inside an order: quantity, unit price, chosen variant options and product
 * display data. It turns the stored image value into a loadable absolute URL.
 */
package com.example.vapestore.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProductItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("variant_selection") val variantSelection: Map<String, String>?,
    @SerializedName("name") val productName: String,
    @SerializedName("image") val productImage: String?
) : Parcelable {
    // Absolute image URL; plain http is upgraded to https, relative paths are resolved against the store host
    fun getFullImageUrl(): String {
        // A null, empty or whitespace-only image all become the empty string here, so the check
        // below returns "" for each of them.
        val cleanImage = productImage?.trim().orEmpty()
        val baseUrl = "https://shop.example/"

        if (cleanImage.isEmpty()) {
            return ""
        }

        return when {
            cleanImage.startsWith("http://") -> "https://" + cleanImage.removePrefix("http://")
            // Any other value beginning with "http", such as an https URL, is returned unchanged.
            cleanImage.startsWith("http") -> cleanImage
            else -> baseUrl + cleanImage
                .replace("../", "")
                .trimStart('/')
        }
    }

}
