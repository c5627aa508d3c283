package com.example.vapestore.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One variant group of a product, such as a flavour, with the options a buyer can pick.
 */
@Parcelize
data class Variant(
    @SerializedName("name") val name: String,
    @SerializedName("options") val options: List<String>
) : Parcelable
