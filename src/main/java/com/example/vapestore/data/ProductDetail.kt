/*
 * Holds one product as read from JSON by Gson, including its variants, combinations and optional
 * promo and category fields, and can be passed between Android components as a Parcelable. The
 * image field may be a bare file name, a relative path or a full URL. fullImageUrl turns all of
 * these into one https address on the shop backend.
 */
package com.example.vapestore.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: Double,
    @SerializedName("stock") val stock: Int,
    @SerializedName(value = "sold_count", alternate = ["sold", "sales", "total_sold", "sold_qty"]) val soldCount: Int = 0,
    @SerializedName("image") val image: String,
    @SerializedName("promo_label") val promoLabel: String?,
    @SerializedName("promo_price") val promoPrice: Double?,
    @SerializedName("additional_images") val additionalImages: List<String>,
    @SerializedName("variants") val variants: List<Variant>,
    @SerializedName("combinations") val combinations: List<Combination>,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("liquid_type") val liquidType: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("category_id") val categoryId: Int? = null,
    @SerializedName("model_url") val modelUrl: String? = null
) : Parcelable {

    /**
     * This is computed on every read and has no backing field, so it is neither parceled nor
     * serialized.
     */
    val fullImageUrl: String
        get() {
            // Quote characters are removed anywhere in the string, not only at the ends, so
            // "`a.jpg`" becomes "a.jpg".
            var cleanedPath = image.replace("`", "")
                .replace("\"", "")
                .replace("'", "")
                .trim()
            
            // Any value starting with "http" counts as absolute and skips the backend prefix.
            if (cleanedPath.startsWith("http")) {
                if (cleanedPath.startsWith("http://")) {
                    cleanedPath = "https://" + cleanedPath.substringAfter("http://")
                }
                return cleanedPath
            }
            
            // Every "../" and all leading slashes are dropped, so "../uploads/a.jpg" becomes
            // "uploads/a.jpg".
            cleanedPath = cleanedPath.replace("../", "").trimStart('/')

            // A bare file name is taken to live in the product uploads folder
            val pathWithPrefix = if (cleanedPath.contains("/")) cleanedPath else "uploads/products/$cleanedPath"
            return "https://shop-backend.example/$pathWithPrefix"
        }
}
