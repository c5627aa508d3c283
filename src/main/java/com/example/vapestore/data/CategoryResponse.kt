/*
 * Wraps a category list reply: a status string and the categories under data.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("data")
    val data: List<Category>
)
