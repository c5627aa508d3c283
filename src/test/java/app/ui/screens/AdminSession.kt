package app.ui.screens

import app.invoice.style.AppPreferences
import backend.ShopBackend
import com.example.vapestore.network.RetrofitClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Test set-up for the admin screens: sign-ins through the app's own login call, and orders placed on the stand-in. */
object AdminSession {
    /**
     * One client serves every raw call made by this object.
     */
    private val http = OkHttpClient()

    /** Signs in as the stand-in's admin (password, then the OTP it mailed), as the login screen does. */
    fun signInAdmin() = runBlocking {
        val api = RetrofitClient.instance
        // This first call only gets the code mailed; its reply is not used.
        api.login("admin@shop.test", "admin123")
        // The last matching mail is taken, since earlier sign-ins in the run may have mailed older
        // codes; with none, last throws.
        val otp = ShopBackend.mails().last { it.get("to").asString == "admin@shop.test" }.get("body").asString
        val response = api.login("admin@shop.test", "admin123", otp)
        // The same two values the app keeps for a session, so screens opened afterwards act as
        // this user.
        AppPreferences.currentUser = response.data
        AppPreferences.accessToken = response.accessToken
        response.data!!
    }

    /** Signs in as a customer (role 0). */
    fun signInCustomer() = runBlocking {
        val response = RetrofitClient.instance.login("budi@shop.test", "budi123")
        AppPreferences.currentUser = response.data
        AppPreferences.accessToken = response.accessToken
        response.data!!
    }

    /**
     * The base URL property must end with "/", as "api/" is appended straight to it.
     */
    fun post(path: String, json: String): JsonObject {
        val request = Request.Builder()
            .url(System.getProperty("vapestore.base_url") + "api/" + path)
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response even when parsing throws; an empty or non-JSON body throws here.
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun get(pathAndQuery: String): JsonObject {
        val request = Request.Builder().url(System.getProperty("vapestore.base_url") + "api/" + pathAndQuery).build()
        http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A customer orders one of product 1; returns the new order's data (order_id, order_number, total_amount). */
    fun placeOrder(userId: Int): JsonObject {
        val answer = post(
            "create_order.php",
            """{"user_id":$userId,"items":[{"product_id":1,"quantity":1}],"shipping_address":"Jl. Mawar 1",
               "payment_method":"transfer","address_id":0,"recipient_name":"Budi","phone":"0812",
               "address_line":"Jl. Mawar 1","city":"Bandung","province":"Jawa Barat"}"""
        )
        // Null if the reply has no "data" member, as when the order was not created.
        return answer.getAsJsonObject("data")
    }
}
