package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class Promo(
    @SerializedName("id") val id: String,
    
    @SerializedName("type") val type: String? = "carousel",
    
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName(value = "image", alternate = ["image_path"]) val image: String?,
    
    @SerializedName("image_url") 
    val imageUrl: String? = null,

    // Badge/label
    @SerializedName("label") val label: String? = null,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("badge_bg_class") val badgeBgClass: String? = null,
    @SerializedName("badge_text_class") val badgeTextClass: String? = null,
    @SerializedName("badge_color") val badgeColor: String? = null,
    @SerializedName("badge_text_color") val badgeTextColor: String? = null,
    @SerializedName("badge_bg") val badgeBg: String? = null,
    @SerializedName("badge_text") val badgeText: String? = null,

    @SerializedName("button_text") val buttonText: String?,
    @SerializedName("button_link") val buttonLink: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName(value = "priority", alternate = ["order", "sort"]) val priority: Int? = null,
    @SerializedName(value = "created_at", alternate = ["uploaded_at", "date"]) val createdAt: String?
) {
    /**
     * Returns an empty string only when imageUrl cleans to empty and image is null.
     */
    fun getFullImageUrl(): String {
        // 1. Ambil URL dan bersihkan karakter backtick/quote
        val urlRaw = imageUrl?.trim() ?: ""
        // Removes backticks and quotes anywhere in the value, not only at the ends, then trims
        // again to drop the spaces they enclosed.
        val cleanedUrl = urlRaw.replace("`", "")
            .replace("\"", "")
            .replace("'", "")
            .trim()

        if (cleanedUrl.isNotEmpty()) {
            return if (cleanedUrl.startsWith("http://")) {
                "https://" + cleanedUrl.removePrefix("http://")
            } else {
                cleanedUrl
            }
        }
        
        // 2. Fallback ke field image jika imageUrl kosong
        val imgPath = image ?: return ""
        val cleanedImg = imgPath.replace("`", "")
            .replace("\"", "")
            .replace("'", "")
            .trim()

        if (cleanedImg.startsWith("http")) {
            return if (cleanedImg.startsWith("http://")) {
                "https://" + cleanedImg.removePrefix("http://")
            } else {
                cleanedImg
            }
        }
        
        // 3. Gabungkan dengan Base URL
        val baseUrl = "https://shop-assets.example/"
        val cleanPath = cleanedImg.replace("../", "").trimStart('/')
        return baseUrl + cleanPath
    }
}
