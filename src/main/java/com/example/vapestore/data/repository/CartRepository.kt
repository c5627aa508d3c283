/*
 * Keeps the shopping cart in a local DAO and mirrors it to a remote API reached through
 * RetrofitClient. The insert, update, delete and clear methods pass straight to the DAO, and
 * observers of allCartItems see the resulting rows. syncToServer pushes the whole local cart, the
 * two server-item methods push single changes, and replaceFromServer overwrites the local table
 * with the server's cart. Every network method catches all exceptions, so callers get no result or
 * error back.
 */
package com.example.vapestore.data.repository

import com.example.vapestore.data.local.CartDao
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.network.RetrofitClient
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

class CartRepository(private val cartDao: CartDao) {

    /**
     * Read once at construction, so every collector receives this same flow object.
     */
    val allCartItems: Flow<List<CartItem>> = cartDao.getAllCartItems()

    suspend fun insert(cartItem: CartItem) {
        cartDao.insertCartItem(cartItem)
    }

    suspend fun update(cartItem: CartItem) {
        cartDao.updateCartItem(cartItem)
    }

    suspend fun delete(cartItem: CartItem) {
        cartDao.deleteCartItem(cartItem)
    }

    suspend fun clear() {
        cartDao.clearCart()
    }

    // --- Sinkronisasi ke Server ---
    suspend fun syncToServer(userId: Int) {
        try {
            val localCartItems = cartDao.getAll()
            // Each row becomes a map, and a null variant becomes an empty string so the key is
            // always present; for example, product 5 with quantity 2 and no variant gives
            // {"product_id":5,"quantity":2,"variant_selection":""}.
            val payloadList = localCartItems.map { item ->
                mapOf(
                    "product_id" to item.productId,
                    "quantity" to item.quantity,
                    "variant_selection" to (item.variantSelection ?: "")
                )
            }
            // The list is serialized into a JSON array string and sent as a single argument
            // together with userId.
            val jsonPayload = Gson().toJson(payloadList)
            RetrofitClient.instance.syncCart(userId, jsonPayload)
        } catch (e: Exception) {
            // Abaikan error
        }
    }

    suspend fun updateServerItem(userId: Int, productId: Int, quantity: Int, variantSelection: String?) {
        try {
            RetrofitClient.instance.updateCart(userId, productId, quantity, variantSelection)
        } catch (_: Exception) {
        }
    }

    suspend fun removeServerItem(userId: Int, productId: Int, variantSelection: String?) {
        try {
            RetrofitClient.instance.removeCartItem(userId, productId, variantSelection)
        } catch (_: Exception) {
        }
    }

    // --- Sinkronisasi dari Server ke Lokal ---
    suspend fun replaceFromServer(userId: Int) {
        try {
            val response = RetrofitClient.instance.getCart(userId)
            // Returning here leaves the local cart untouched, while a successful response with an
            // empty list still clears it.
            if (response.status != "success" || response.items == null) return

            // Clear local DB and reflect server state
            cartDao.clearCart()
            response.items.forEach { serverItem ->
                // Normalize image if contains backticks
                val cleanImage = serverItem.image?.replace("`", "")?.trim()

                val localItem = CartItem(
                    productId = serverItem.productId,
                    productName = serverItem.name ?: "Produk",
                    productPrice = serverItem.price,
                    productImage = cleanImage,
                    quantity = serverItem.qty,
                    variantSelection = serverItem.variantStr
                )
                cartDao.insertCartItem(localItem)
            }
        } catch (e: Exception) {
            // Abaikan error jika gagal
        }
    }
}
