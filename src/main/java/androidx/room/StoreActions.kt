/*
 * Holds the suspend actions that the e_2 coroutine runs for the order, product and password
 * screens. Each action drives its screen through Compose MutableState values, such as the loading
 * flag, the order list or the cover uri, and reports its outcome with a Toast. deleteProduct and
 * forgotPassword call RetrofitClient directly. markShipped edits the list locally before handing
 * off to loadAdminOrders, and setCover downloads an image into the app's cache directory. e_2
 * stores its four captured values as Any? and casts them back in the parameter order of the
 * function its kind selects.
 */
package androidx.room

import app.ui.screens.loadAdminOrders
import app.ui.screens.setStateValue
import app.ui.screens.toAbsoluteUrl
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The order and product coroutines the screens launch through e_2 (moved here from
// SuspendActions.kt, where they sat among Room's flow internals).
suspend fun markShipped(
    orders: androidx.compose.runtime.MutableState<kotlin.collections.List<com.example.vapestore.data.OrderHistoryItem>>,
    order: com.example.vapestore.data.OrderHistoryItem,
    loading: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    error: androidx.compose.runtime.MutableState<kotlin.String?>
) {
    // Only the matching order's status changes in the shown list, so the screen updates before the
    // reload. loadAdminOrders then runs with the same states.
    orders.value = orders.value.map { o -> if (o.id == order.id) o.copy(status = "dikirim") else o }
    loadAdminOrders(loading, orders, error)
}

suspend fun deleteProduct(
    context: android.content.Context,
    productId: kotlin.Int,
    navController: androidx.navigation.NavController,
    loading: androidx.compose.runtime.MutableState<kotlin.Boolean>
) {
    // The flag is raised inside the flow guarded by finally, so the early return for a missing
    // user still lowers it.
    setStateValue(loading, value = true)
    try {
        val user = app.invoice.style.AppPreferences.currentUser
        if (user == null) {
            android.widget.Toast.makeText(context, "Silakan login terlebih dahulu", android.widget.Toast.LENGTH_SHORT).show()
            return
        }

        val response = com.example.vapestore.network.RetrofitClient.instance.deleteProduct(
            productId,
            productId,
            user.id,
            user.id
        )

        // Only the status "success" counts as deleted. On success the screen is popped, because
        // the product no longer exists; any other status shows the server's message and stays.
        if (response.status == "success") {
            android.widget.Toast.makeText(context, "Produk berhasil dihapus", android.widget.Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        } else {
            android.widget.Toast.makeText(context, "Gagal menghapus: ${response.message}", android.widget.Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Network or parsing exceptions end up here. The finally block still clears loading.
        android.widget.Toast.makeText(context, "Error: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
    } finally {
        setStateValue(loading, value = false)
    }
}

suspend fun setCover(
    context: android.content.Context,
    imageUrl: kotlin.String,
    loading: androidx.compose.runtime.MutableState<kotlin.Boolean>,
    coverUri: androidx.compose.runtime.MutableState<android.net.Uri?>
) {
    setStateValue(loading, true)
    android.widget.Toast.makeText(context, "Mengatur sebagai sampul...", android.widget.Toast.LENGTH_SHORT).show()
    val url = toAbsoluteUrl(imageUrl)
    // The name includes the current millis, so each call writes a new cache file instead of
    // overwriting an earlier cover.
    val localPath = "temp_cover_${System.currentTimeMillis()}.jpg"
    try {
        // The blocking connection and file writes run on the IO dispatcher. The block's last
        // expression, the File, becomes the try's value.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                val u = java.net.URL(url)
                val c = u.openConnection()
                c.connect()
                val ints = c.getInputStream()
                val o = java.io.File(context.cacheDir, localPath)
            val fileOutputStream = java.io.FileOutputStream(o)
            val data = ByteArray(1024)
            var count: Int
            // The image is copied in 1 KB chunks until read returns -1 at the end of the stream.
            while (ints.read(data).also { count = it } != -1) {
                fileOutputStream.write(data, 0, count)
            }
            fileOutputStream.close()
            ints.close()
            o
            }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure in the download turns the whole try expression into null, which the apply
        // block below checks.
        null
    }.apply {
        if (this != null) {
            val savedUri = android.net.Uri.fromFile(this)
            // On success the cover points at the local file's uri, not at the remote URL.
            coverUri.value = savedUri
            android.widget.Toast.makeText(context, "Gambar dipilih sebagai sampul", android.widget.Toast.LENGTH_SHORT).show()

        } else {
            android.widget.Toast.makeText(context, "Gagal mengunduh gambar", android.widget.Toast.LENGTH_SHORT).show()

        }
    }

    // This runs after either branch, because failures inside the download were already caught
    // above.
    setStateValue(loading, value = false)
}


/**
 * Nothing here raises loading; only the finally block clears it, so the caller sets it before
 * launching.
 */
suspend fun forgotPassword(
    email: kotlin.String,
    context: android.content.Context,
    navController: androidx.navigation.NavController,
    loading: androidx.compose.runtime.MutableState<kotlin.Boolean>
) {
    try {
        val response = com.example.vapestore.network.RetrofitClient.instance.forgotPassword(email)
        if (response.status == "success") {
            android.widget.Toast.makeText(
                context,
                response.message,
                android.widget.Toast.LENGTH_LONG
            ).show()

            // After a successful request the screen is left. A non-success status keeps the user
            // on the form with the server's message.
            navController.popBackStack()
        } else {
            android.widget.Toast.makeText(
                context,
                response.message,
                android.widget.Toast.LENGTH_SHORT
            ).show()
        }
    } catch (e: retrofit2.HttpException) {
        // For HTTP errors, the message field of the JSON error body is shown. If the body is
        // missing or has no such field, the message falls back to one that includes the HTTP
        // status code.
        val errorBody = e.response()?.errorBody()?.string()
        val msg = try {
            org.json.JSONObject(errorBody ?: "").getString("message")
        } catch (ex: Exception) {
            "Terjadi kesalahan server: ${e.code()}"
        }
        android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any other exception, such as a connection failure, shows its own message.
        android.widget.Toast.makeText(
            context,
            "Terjadi kesalahan: ${e.message}",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    } finally {
        loading.value = false
    }
}

/**
 * The coroutine the order and product screens launch: kind 1 marks an order shipped, 2 deletes a
 * product, 3 sets a cover image and 4 sends a forgot-password request, each with the four
 * captured values in its parameter order.
 */
class e_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) = when (kind) {
        // Kind 4, and any kind other than 1–3, falls to forgotPassword. Each cast throws if the
        // captured values were not stored in the selected function's order.
        1 -> markShipped(
            a as androidx.compose.runtime.MutableState<List<com.example.vapestore.data.OrderHistoryItem>>,
            b as com.example.vapestore.data.OrderHistoryItem,
            c as androidx.compose.runtime.MutableState<Boolean>,
            d as androidx.compose.runtime.MutableState<String?>
        )
        2 -> deleteProduct(
            a as android.content.Context,
            b as Int,
            c as androidx.navigation.NavController,
            d as androidx.compose.runtime.MutableState<Boolean>
        )
        3 -> setCover(
            a as android.content.Context,
            b as String,
            c as androidx.compose.runtime.MutableState<Boolean>,
            d as androidx.compose.runtime.MutableState<android.net.Uri?>
        )
        else -> forgotPassword(
            a as String,
            b as android.content.Context,
            c as androidx.navigation.NavController,
            d as androidx.compose.runtime.MutableState<Boolean>
        )
    }
}
