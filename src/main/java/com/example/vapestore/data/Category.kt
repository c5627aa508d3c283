/*
 * A product category parsed by Gson, with an optional slug and image.
 */
package com.example.vapestore.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, letting instances travel in Bundles.
 */
@Parcelize
data class Category(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("image")
    val image: String? = null
) : Parcelable
