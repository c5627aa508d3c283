@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE
import screens.loadOrders
import screens.setStateValue
import core.base.StringUtils

class SuspendActions {

    suspend fun <R> runAction(
        db: androidx.room.RoomDatabase,
        scope: kotlinx.coroutines.flow.FlowCollector<R>,
        args: Array<String>,
        action: java.util.concurrent.Callable<R>
    ) {
        // Table observation runs in its own child scope until the collector is cancelled
        kotlinx.coroutines.coroutineScope {
            observeInvalidations(db, scope, args, action)
        }
    }

    suspend fun markShipped(
        orders: androidx.compose.runtime.MutableState<kotlin.collections.List<com.example.vapestore.data.OrderHistoryItem>>,
        order: com.example.vapestore.data.OrderHistoryItem,
        filter: androidx.compose.runtime.MutableState<kotlin.String>,
        loading: androidx.compose.runtime.MutableState<kotlin.Boolean>
    ) {
        // The order is marked locally before reloading, so the list shows the new status even
        // while the reload is still running.
        orders.value = orders.value.map { o -> if (o.id == order.id) o.copy(status = "dikirim") else o }
        loadOrders(filter = filter, orders = orders, loading = loading)
    }

    suspend fun deleteProduct(
        context: android.content.Context,
        productId: kotlin.Int,
        navController: androidx.navigation.NavController,
        loading: androidx.compose.runtime.MutableState<kotlin.Boolean>
    ) {
        // An early return for a missing user still runs the finally block, so loading is always
        // reset.
        loading.setStateValue(value = true)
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

            if (response.status == "success") {
                android.widget.Toast.makeText(context, "Produk berhasil dihapus", android.widget.Toast.LENGTH_SHORT).show()
                // Navigation back happens only when the server reports success.
                navController.popBackStack()
            } else {
                android.widget.Toast.makeText(context, "Gagal menghapus: ${response.message}", android.widget.Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            android.widget.Toast.makeText(context, "Error: ${e.message}", android.widget.Toast.LENGTH_SHORT).show()
        } finally {
            loading.setStateValue(value = false)
        }
    }

    suspend fun setCover(
        context: android.content.Context,
        imageUrl: kotlin.String,
        loading: androidx.compose.runtime.MutableState<kotlin.Boolean>,
        coverUri: androidx.compose.runtime.MutableState<android.net.Uri?>
    ) {
        loading.setStateValue(true)
        android.widget.Toast.makeText(context, "Mengatur sebagai sampul...", android.widget.Toast.LENGTH_SHORT).show()
        val url = StringUtils.resolveUrl(imageUrl)
        // The timestamp in the name gives each download its own cache file instead of overwriting
        // an earlier cover.
        val localPath = "temp_cover_${System.currentTimeMillis()}.jpg"
        try {
            // The block evaluates to the written File. Any failure in the download makes the whole
            // expression null, which selects the failure toast below.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                    val u = java.net.URL(url)
                    val c = u.openConnection()
                    c.connect()
                    val ints = c.getInputStream()
                    val o = java.io.File(context.cacheDir, localPath)
                val fileOutputStream = java.io.FileOutputStream(o)
                val data = ByteArray(1024)
                var count: Int
                while (ints.read(data).also { count = it } != -1) {
                    fileOutputStream.write(data, 0, count)
                }
                fileOutputStream.close()
                ints.close()
                o
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }.apply {
            if (this != null) {
                val savedUri = android.net.Uri.fromFile(this)
                coverUri.value = savedUri
                android.widget.Toast.makeText(context, "Gambar dipilih sebagai sampul", android.widget.Toast.LENGTH_SHORT).show()

            } else {
                android.widget.Toast.makeText(context, "Gagal mengunduh gambar", android.widget.Toast.LENGTH_SHORT).show()

            }
        }

        // The loading flag is cleared after both the success and the failure branch.
        loading.setStateValue(value = false)
    }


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

                navController.popBackStack()
            } else {
                android.widget.Toast.makeText(
                    context,
                    response.message,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: retrofit2.HttpException) {
            // The server's JSON "message" is preferred. A missing body, invalid JSON or an absent
            // key falls back to a message with the HTTP code.
            val errorBody = e.response()?.errorBody()?.string()
            val msg = try {
                org.json.JSONObject(errorBody ?: "").getString("message")
            } catch (ex: Exception) {
                "Terjadi kesalahan server: ${e.code()}"
            }
            android.widget.Toast.makeText(context, msg, android.widget.Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            android.widget.Toast.makeText(
                context,
                "Terjadi kesalahan: ${e.message}",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        } finally {
            // Loading is cleared on every path, including both catch branches.
            loading.value = false
        }
    }


    suspend fun collectState(
        collectionStrategy: kotlinx.coroutines.flow.SharingCommand,
        coldFlow: kotlinx.coroutines.flow.Flow<kotlin.Any?>,
        flowCollector: kotlinx.coroutines.flow.MutableStateFlow<kotlin.Any?>,
        value: kotlin.Any?
    ) {
        // The ordinals follow SharingCommand's declaration order: 0 is START, 1 is STOP, 2 is
        // STOP_AND_RESET_REPLAY_CACHE.
        when (collectionStrategy.ordinal) {
            0 -> {
                coldFlow.collect(flowCollector)
            }

            // On STOP, the upstream is stopped by collectLatest cancelling the previous branch, so
            // nothing more is needed here.
            1 -> Unit
            2 -> {
                // With no initial value, the replay cache is cleared and the call ends by
                // throwing. Otherwise the initial value is emitted again.
                if (value === NO_VALUE) {
                    flowCollector.resetReplayCache()
                    throw java.lang.NullPointerException()
                } else {
                    flowCollector.tryEmit(value)
                }
            }
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }


    suspend fun shareUpstream(
        started: kotlinx.coroutines.flow.SharingStarted,
        coldFlow: kotlinx.coroutines.flow.Flow<kotlin.Any?>,
        flowCollector: kotlinx.coroutines.flow.MutableStateFlow<kotlin.Any?>,
        value: kotlin.Any?
    ) {
        // Eagerly starts collecting at once and never stops, so the sharing commands are not
        // consulted.
        if (started === kotlinx.coroutines.flow.SharingStarted.Eagerly) {
            coldFlow.collect(flowCollector)
            return
        }
        if (started === kotlinx.coroutines.flow.SharingStarted.Lazily) {
            // Waits for the first subscriber before collecting
            flowCollector.subscriptionCount.first { it > 0 }
            coldFlow.collect(flowCollector)
            return
        }
        // distinctUntilChanged drops repeated commands, so an unchanged subscriber state does not
        // restart the upstream. collectLatest cancels the collection started by the previous
        // command whenever a new one arrives.
        started.command(flowCollector.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command -> collectState(command, coldFlow, flowCollector, value) }
    }


    suspend fun addToCart(
        selectedVariants: Map<String, String>?,
        productDetail: com.example.vapestore.data.ProductDetail,
        cartController: app.chat.CartController
    ) {
        val productId = productDetail.id
        
        val variantJson = if (selectedVariants != null) {
            val gson = com.google.gson.Gson()
            gson.toJson(selectedVariants)
        } else null

        // An empty map skips matching and falls through to the base price. It still yields "{}" as
        // the variant JSON, unlike a null map.
        val finalPrice = if (!selectedVariants.isNullOrEmpty()) {
            // Keys and values are trimmed and lowercased so that selections match combination
            // strings regardless of case or padding.
            val normalizedSelections = selectedVariants.entries.map { 
                it.key.trim().lowercase() to it.value.trim().lowercase() 
            }
            
            val match = productDetail.combinations.find { combo ->
                val comboStr = combo.combinationString.trim().lowercase()
                // A combination matches when its string contains every key and every value as a
                // substring. For example, {"Size": "M "} matches "size: m, color: red". The first
                // such combination in list order wins.
                normalizedSelections.all { (k, v) -> 
                    comboStr.contains(k) && comboStr.contains(v)
                }
            }
            // With no matching combination, the promo price is used only when it is above zero. A
            // null or zero promo falls back to the regular price.
            match?.price ?: if ((productDetail.promoPrice ?: 0.0) > 0) productDetail.promoPrice else productDetail.price
        } else {
            if ((productDetail.promoPrice ?: 0.0) > 0) productDetail.promoPrice else productDetail.price
        }

        val item = com.example.vapestore.data.local.CartItem(
            productId = productDetail.id,
            productName = productDetail.name,
            price = finalPrice ?: 0.0,
            imageUrl = productDetail.image,
            quantity = 1,
            variantDetails = variantJson
        )
        
        // The item is stored locally first. The server copy is updated only when a user is logged
        // in, so guests keep a local-only cart.
        cartController.cartRepository.insert(item)

        val user = app.invoice.style.AppPreferences.currentUser
        if (user != null) {
            cartController.cartRepository.updateServerItem(
                user.id,
                productId,
                1,
                variantJson
            )
        }
    }
}
