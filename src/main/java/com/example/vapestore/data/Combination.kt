/*
 * Gson model of one variant combination, made Parcelable for Bundles and Intents; price is null
 * when the reply omits it.
 */
package com.example.vapestore.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Combination(
    @SerializedName("combination_string") val combinationString: String,
    @SerializedName("stock") val stock: Int,
    @SerializedName("price") val price: Double?
) : Parcelable
