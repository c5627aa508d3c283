/*
 * Room row for one cart line, made Parcelable for passing between Android components, whose
 * derived image URL is computed on each read.
 */
package com.example.vapestore.data.local

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "cart_items")
data class CartItem(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val productId: Int,
    val productName: String,
    val productPrice: Double,
    val productImage: String?,
    val quantity: Int,
    val variantSelection: String? = null
) : Parcelable {
    // Absolute image URL; relative paths are resolved against the store base URL
    val fullImageUrl: String
        get() {
            val cleanImage = productImage?.trim() ?: ""
            // Null or blank paths give an empty string, not a bare base URL.
            if (cleanImage.isEmpty()) return ""
            if (cleanImage.startsWith("http")) return cleanImage
            
            // For example "../img/a.png" and "/img/a.png" both become "img/a.png" before the base
            // is prepended.
            var relativePath = cleanImage.replace("../", "")
            relativePath = relativePath.trimStart('/')
            
            val baseUrl = "https://shop.example/"
            
            return baseUrl + relativePath
        }
}
