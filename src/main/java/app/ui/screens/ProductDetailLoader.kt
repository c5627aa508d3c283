/*
 * Loads categories and then, for a positive product id, that product's detail, writing each field
 * into the caller's state holders to prefill an edit form. Categories must load first because the
 * category selection is looked up in categoriesState. With a null or non-positive id, only
 * categories load. Any exception ends in a short toast showing its message, and fields set before
 * the failure keep their values.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.Category
import com.example.vapestore.network.RetrofitClient

// Fetch categories, lalu detail produk (kategori, liquid type, varian) secara berurutan
private suspend fun ProductDetailLoader(
    productId: Int?,
    liquidTypes: List<String>,
    context: Context,
    categoriesState: MutableState<List<Category>>,
    nameState: MutableState<String?>,
    priceState: MutableState<String>,
    stockState: MutableState<String>,
    descriptionState: MutableState<String?>,
    imageUrlState: MutableState<String?>,
    additionalImagesState: MutableState<List<String>?>,
    selectedCategoryState: MutableState<Category?>,
    liquidTypeState: MutableState<List<String>?>,
    hasVariantsState: MutableState<Boolean>,
    variantNameState: MutableState<String?>,
    variantOptionsState: MutableState<String?>
) {
    // Load categories first
    try {
        val categoriesResp = RetrofitClient.instance.getCategories()
        categoriesState.value = categoriesResp.data
        
        if (productId != null && productId > 0) {
            // Load product detail
            val productResp = RetrofitClient.instance.getProductDetail(productId)
            val product = productResp.data
            
            nameState.value = product.name
            priceState.value = product.price.toInt().toString()
            stockState.value = product.stock.toString()
            descriptionState.value = product.description
            
            imageUrlState.value = product.fullImageUrl
            
            additionalImagesState.value = product.additionalImages
            
            // Set category by category_id (preferred) or fallback to name
            if (product.categoryId != null) {
                // find yields null when no category matches, so the selection is cleared rather
                // than kept.
                selectedCategoryState.value = categoriesState.value.find { it.id == product.categoryId }
            } else if (product.category != null) {
                selectedCategoryState.value = categoriesState.value.find { it.name == product.category }
            }
            
            // Set liquid types contained in the product's liquid type (case-insensitive)
            if (product.liquidType != null) {
                // Each known type contained in the product's value is kept, so liquidTypes
                // ["Freebase", "Salt"] and the value "salt nic" give ["Salt"], and a value naming
                // both types selects both.
                val liquidTypesList = liquidTypes.filter { product.liquidType.contains(it, ignoreCase = true) }
                if (liquidTypesList.isNotEmpty()) {
                    liquidTypeState.value = liquidTypesList
                } else {
                    // Try direct match (full string)
                    if (product.liquidType in liquidTypes) {
                        liquidTypeState.value = listOf(product.liquidType)
                    }
                }
            }
            
            // Load variants if available
            if (product.variants.isNotEmpty()) {
                hasVariantsState.value = true
                // Only the first variant is read, with its options joined by ", ", so ["Mint",
                // "Grape"] becomes "Mint, Grape". Without variants, these states keep their
                // previous values.
                variantNameState.value = product.variants[0].name
                variantOptionsState.value = product.variants[0].options.joinToString(", ")
            }
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Gagal memuat data: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
