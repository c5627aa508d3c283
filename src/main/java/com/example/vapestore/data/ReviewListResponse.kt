/*
 * Gson model for a review list: reviews may come under data or reviews, and status, success and
 * stats may be absent.
 */
package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

data class ReviewListResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("success") val success: Boolean? = null,
    @SerializedName(value = "data", alternate = ["reviews"]) val data: List<ProductReview> = emptyList(),
    @SerializedName("stats") val stats: ReviewStats? = null
)
