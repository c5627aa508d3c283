/*
 * Room row for one wishlisted product, one row per product id, carrying optional promo label and
 * price alongside a derived absolute image URL.
 */
package com.example.vapestore.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "wishlist_items")
data class WishlistItem(
    @PrimaryKey val productId: Int,
    val productName: String,
    val productPrice: Double,
    val productImage: String?,
    val promoLabel: String? = null,
    val promoPrice: Double? = null
) {
    // Absolute image URL; plain http is upgraded to https, relative paths use the store base URL
    val fullImageUrl: String
        get() {
            val cleanImage = productImage?.trim() ?: ""
            if (cleanImage.isEmpty()) return ""
            if (cleanImage.startsWith("http")) {
                return if (cleanImage.startsWith("http://")) {
                    "https://" + cleanImage.substringAfter("http://")
                } else {
                    cleanImage
                }
            }
            
            // Relative paths lose every "../" and leading slash before the base URL is prepended.
            var relativePath = cleanImage.replace("../", "")
            relativePath = relativePath.trimStart('/')
            
            val baseUrl = "https://shop.example/"
            
            return baseUrl + relativePath
        }
}
