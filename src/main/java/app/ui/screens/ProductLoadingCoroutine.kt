/*
 * Fetches products from the backend and writes them into caller-held states, with isLoading set to
 * true for the whole run. A specific category gets one filtered request, which is retried with
 * only the category filter if it throws. "Semua" instead queries four fixed categories in turn,
 * merges the results and removes duplicates, and falls back to one unfiltered request if nothing
 * arrives. Exceptions are caught rather than passed to the caller. This is a suspend function, so
 * it must be called from a coroutine.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.Product
import com.example.vapestore.network.RetrofitClient

suspend fun loadProducts(
    isLoading: MutableState<Boolean>,
    selectedCategory: MutableState<String>,
    selectedType: MutableState<String?>,
    products: MutableState<List<Product>>
) {
    isLoading.value = true
    try {
        // "Semua" means no category filter, and any other label is lowercased, so "Liquid" becomes
        // "liquid".
        val category = if (selectedCategory.value != "Semua") selectedCategory.value.lowercase() else null
        
        // Normalisasi kategori sesuai backend ENUM
        fun normalizeCategory(value: String): String {
            // Input is trimmed and lowercased before matching, so " Pods " becomes "pod". Unknown
            // values come back in that trimmed, lowercased form.
            val trimmed = value.trim().lowercase()
            return when (trimmed) {
                "pods" -> "pod"
                "pod" -> "pod"
                "mod" -> "mod"
                "rta" -> "rta"
                "rda" -> "rda"
                "rba" -> "rba"
                "coil" -> "coil"
                "coils" -> "coil"
                "cartridge" -> "cartridge"
                "cartrdige" -> "cartridge" // Handle typo
                "catridge" -> "cartridge" // Handle typo
                "pods-friendly" -> "pods-friendly"
                "pods friendly" -> "pods-friendly" // Handle space format
                "pod friendly" -> "pods-friendly" // Handle space format
                "freebase" -> "freebase"
                "saltnic" -> "saltnic"
                "salt nic" -> "saltnic"
                "salt" -> "saltnic"
                "salt-nic" -> "saltnic"
                "aio" -> "aio"
                else -> trimmed
            }
        }
        
        // Tipe hanya dipakai jika kategori bukan "Semua", dinormalisasi dulu
        val type = selectedType.value?.let { 
            // With "Semua" the type is dropped to null even if one is selected, so the
            // all-categories branch never filters by type.
            if (selectedCategory.value != "Semua") {
                normalizeCategory(it)
            } else {
                null
            }
        }
        
        // Untuk kategori Liquid, tipe juga dikirim sebagai jenis liquid
        val liquidType = if (selectedCategory.value == "Liquid") type else null
        
        val subtype: String? = null
        
        // Fetch products dari backend API dengan filter
        if (category != null) {
            // Fetch dari kategori spesifik dengan filter
            val response = try {
                // Each request asks for at most 1000 products.
                RetrofitClient.instance.getProducts(
                    limit = 1000, 
                    category = category, 
                    type = type, 
                    subType = subtype,
                    liquidType = liquidType
                )
            } catch (e: Exception) {
                // Jika gagal, coba ulang hanya dengan filter kategori
                try {
                    // The retry leaves out type, subType and liquidType. If it also throws, the
                    // response is null and the list ends up empty.
                    RetrofitClient.instance.getProducts(
                        limit = 1000, 
                        category = category
                    )
                } catch (e: Exception) {
                    null
                }
            }
            // A null response or any status other than "success" replaces the list with an empty
            // one rather than keeping the previous products.
            products.value = if (response != null && response.status == "success") {
                response.data
            } else {
                emptyList()
            }
        } else {
            // Fetch dari semua kategori (untuk "Semua")
            val allProducts = mutableListOf<Product>()
            val categories = listOf("liquid", "device", "atomizer", "accessories")
            
            for (cat in categories) {
                // Each category has its own try, so one failing request skips only that category
                // and the loop goes on to the rest.
                try {
                    val response = RetrofitClient.instance.getProducts(
                        limit = 1000, 
                        category = cat
                    )
                    if (response.status == "success") {
                        allProducts.addAll(response.data)
                    }
                } catch (e: Exception) {
                    // Continue if one category fails
                }
            }
            
            products.value = if (allProducts.isNotEmpty()) {
                // distinctBy keeps the first item for each id, so a product returned under two
                // categories appears once, at its position in the earlier category.
                allProducts.distinctBy { it.id }
            } else {
                // The unfiltered request runs only when all four category requests together
                // produced nothing.
                try {
                    val response = RetrofitClient.instance.getProducts(
                        limit = 1000
                    )
                    if (response.status == "success") response.data else emptyList()
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }
    } catch (e: Exception) {
        // Only exceptions that escape the inner handlers reach this point, and products keeps its
        // previous value.
        e.printStackTrace()
    } finally {
        // Because this is in finally, the loading flag is cleared on every exit, including after
        // an exception.
        isLoading.value = false
    }
}
