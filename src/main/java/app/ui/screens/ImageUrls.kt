package app.ui.screens

import com.example.vapestore.network.RetrofitClient

/**
 * Makes an image path from the server absolute: a URL is kept (quotes and backticks stripped),
 * anything else is taken as a product image path on the server.
 */
fun toAbsoluteUrl(raw: String): String {
    val cleaned = raw.replace("`", "").replace("\"", "").replace("'", "").trim()
    if (cleaned.startsWith("http")) return cleaned
    // Leading "../" and slashes are removed, so "/../img/a.png" becomes IMAGE_URL + "img/a.png".
    return RetrofitClient.IMAGE_URL + cleaned.replace("../", "").trimStart('/')
}
