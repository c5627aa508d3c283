/*
 * Gson model for a product-list reply, holding a status string and a non-null list of Product.
 */
package com.example.vapestore.network

import com.example.vapestore.data.Product
import com.google.gson.annotations.SerializedName

data class ProductListResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("data")
    val data: List<Product>
)
