/*
 * Gson model of a version-check response.
 */
package com.example.vapestore.network

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so callers must handle any key missing from the
 * JSON.
 */
data class AppVersionInfo(
    @SerializedName("status") val status : String? = null,
    @SerializedName("versionCode") val versionCode: Int? = null,
    @SerializedName("versionName") val versionName: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("notes") val notes: String? = null
)
