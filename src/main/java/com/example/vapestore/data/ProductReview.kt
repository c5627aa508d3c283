/*
 * Holds one product review read from JSON, where several fields accept alternate key names. It
 * also exposes the reviewed product's image as an absolute URL on the shop backend.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class ProductReview(
    @SerializedName("id") val id: Int,
    @SerializedName(value = "user_name", alternate = ["name", "user"]) val userName: String? = null,
    @SerializedName("rating") val rating: Int,
    @SerializedName(value = "comment", alternate = ["review"]) val comment: String,
    @SerializedName(value = "created_at", alternate = ["date", "date_formatted"]) val date: String,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName(value = "product_image", alternate = ["image", "product_img", "product_photo", "thumbnail"]) val productImage: String? = null,
    @SerializedName("variant") val variant: String? = null
) {
    /**
     * Returns an empty string when there is no product image.
     */
    val fullProductImageUrl: String
        get() {
            val path = productImage ?: return ""
            // Values starting with "http" are returned unchanged.
            if (path.startsWith("http")) return path
            val cleanedPath = path.replace("../", "").trimStart('/')
            return "https://shop-backend.example/$cleanedPath"
        }
}
