/*
 * Builds one shared Retrofit ApiService on a single OkHttp client. An interceptor rewrites every
 * outgoing request with bearer token, admin OTP, role and secret headers taken from AppPreferences
 * at send time. Login or logout changes therefore apply on the next call without rebuilding
 * anything.
 */
package com.example.vapestore.network

import com.example.vapestore.data.User
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.invoice.style.AppPreferences

object RetrofitClient {

    // The server's address; the system property "vapestore.base_url" points a run or test elsewhere
    private val BASE_URL: String = System.getProperty("vapestore.base_url") ?: "https://shop-api.example/"
    // Menggunakan domain yang sama untuk gambar produk dari folder assets
    @JvmField
    val IMAGE_URL: String = BASE_URL + "assets/img/products/"

    // The store (branch) the admin works for, printed on receipts; null for the main store
    var currentActiveStore: String? = null

    /**
     * Level NONE keeps request and response bodies out of the log.
     */
    private val logging: HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    private val client: OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(logging)
            .addInterceptor(object : Interceptor {
                // Runs for each call, so headers always reflect current preferences.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original: Request = chain.request()
                    val token: String? = AppPreferences.accessToken
                    val builder: Request.Builder = original.newBuilder()
                    // Empty or null token sends no Authorization header.
                    if (!token.isNullOrEmpty()) builder.addHeader("Authorization", "Bearer $token")
                    val otp: Int = AppPreferences.adminOtp
                    // Only a positive OTP is sent; zero or less means none.
                    if (otp > 0) builder.addHeader("X-Admin-OTP", otp.toString())

                    // Role/secret gate (non-OTP)
                    val user: User? = AppPreferences.currentUser
                    // Requires user role at least 1. Example: role 2 with gate "Admin" gives
                    // "admin"; role 0 gives null.
                    val effectiveRole: String? = when {
                        (user?.role ?: 0) >= 1 && AppPreferences.adminGateRole.equals("super_admin", ignoreCase = true) -> "super_admin"
                        (AppPreferences.currentUser?.role ?: 0) >= 1 && (AppPreferences.adminGateRole.equals("admin", ignoreCase = true) || AppPreferences.adminGateRole.equals("super_admin", ignoreCase = true)) -> "admin"
                        else -> null
                    }
                    // Omitted entirely when no role qualifies.
                    if (effectiveRole != null) builder.addHeader("X-Admin-Role", effectiveRole)

                    // Blank or null secrets add no header.
                    val secret: String? = AppPreferences.adminGateSecret
                    if (!secret.isNullOrBlank()) builder.addHeader("X-Admin-Secret", secret)

                    return chain.proceed(builder.build())
                }
            })
            .build()

    // Inisialisasi: Membuat objek Retrofit
    val instance: ApiService by lazy {
        // Lazy, so the service is created on first access and then reused.
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            // Converter: Otomatis mengubah JSON menjadi Kotlin Object
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
