package com.example.vapestore.data

import com.google.gson.annotations.SerializedName

/**
 * Reply of login.php, auth_google.php and get_user.php. data is null when the login failed;
 * is_admin and admin_otp tell the app that an admin OTP is needed.
 */
data class LoginResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: User? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("is_admin") val isAdminFlag: Int? = null,
    @SerializedName("admin_otp") val adminOtp: Int? = null
)
