/*
 * Validates product form state, turns it into multipart request parts and sends an add request
 * when productId is null or an update request otherwise. The caller owns every MutableState passed
 * in; this function only reads them, except for isLoading. isLoading is set true after validation
 * and reset in finally, so every exit past validation clears it. On a success status it pops the
 * navigation back stack; every other outcome only shows a Toast and stays on the screen.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.Category
import com.example.vapestore.data.Variant
import com.example.vapestore.network.RetrofitClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

suspend fun saveProductAction(
    context: Context,
    imageUris: SnapshotStateList<Uri>,
    productId: Int?,
    viewModel: NavController,
    productName: MutableState<String>,
    description: MutableState<String>,
    price: MutableState<String>,
    category: MutableState<Category?>,
    selectedFlavors: MutableState<List<String>>,
    isLoading: MutableState<Boolean>,
    stock: MutableState<String>,
    coverUri: MutableState<Uri?>,
    hasVariants: MutableState<Boolean>,
    variantName: MutableState<String>,
    variantOptions: MutableState<String>

) {
    val currentCategory = category.value
    // Validation happens before isLoading is set, so these early returns never touch the flag.
    // Stock is not checked, so an empty stock string is sent as is.
    if (productName.value.isBlank() || description.value.isBlank() || price.value.isBlank() || currentCategory == null) {
        Toast.makeText(context, "Mohon lengkapi semua data wajib (termasuk kategori)", Toast.LENGTH_SHORT).show()
        return
    }
    // The match ignores case, so "liquid" and "LIQUID" also require at least one flavor.
    if (currentCategory?.name?.equals("Liquid", ignoreCase = true) == true && selectedFlavors.value.isEmpty()) {
        Toast.makeText(context, "Tipe Liquid wajib dipilih minimal satu", Toast.LENGTH_SHORT).show()
        return
    }
    isLoading.value = true
    try {
        val plainText = "text/plain".toMediaTypeOrNull()
        val nameRb = productName.value.toRequestBody(plainText)
        val descRb = description.value.toRequestBody(plainText)
        val priceRb = price.value.toRequestBody(plainText)
        val stockRb = stock.value.toRequestBody(plainText)
        // Only the update request uses the category name; the add request sends categoryIdRb
        // instead.
        val categoryRb = (category.value?.name ?: "").toRequestBody(plainText)
        // Flavors are joined with ", ", so ["Mango", "Mint"] becomes "Mango, Mint". Non-Liquid
        // products pass null here.
        val flavorBrandRb = if ((currentCategory.name?.equals("Liquid", ignoreCase = true) == true) && selectedFlavors.value.isNotEmpty()) {
            selectedFlavors.value.joinToString(", ").trim().toRequestBody(plainText)
        } else null
        // Falls back to "1" when the category has no id.
        val categoryIdRb = (category.value?.id ?: 1).toString().toRequestBody(plainText)
        var coverImagePart: MultipartBody.Part? = null
        coverUri.value?.let { uri ->
            val rawName = productName.value.trim()
            // Drops every character that is not a letter, digit or space, so "Mango Ice 60ml!"
            // becomes "Mango_Ice_60ml.jpg". A name with nothing left gets a timestamped name
            // instead.
            val cleanName = rawName.replace(Regex("[^a-zA-Z0-9 ]"), "")
            val safeCoverName = cleanName.replace(" ", "_").let {
                if (it.isNotEmpty()) "$it.jpg" else "cover_${System.currentTimeMillis()}.jpg"
            }
            // A null result skips the cover part without a message. For a new product, that later
            // triggers the cover-required Toast.
            val file = AppPreferences.cacheRotatedImage(context, uri, safeCoverName)
            if (file != null) {
                coverImagePart = MultipartBody.Part.createFormData(
                    "image",
                    safeCoverName,
                    file.asRequestBody("image/*".toMediaTypeOrNull())
                )
            }
        }
        val additionalParts = mutableListOf<MultipartBody.Part>()
        // Compares by Uri so the cover is not uploaded twice. The index counts only the remaining
        // images, giving names such as add_Mango_Ice_0.jpg and add_Mango_Ice_1.jpg.
        imageUris.filter { it != coverUri.value }.forEachIndexed { index, uri ->
            val rawName = productName.value.trim()
            val cleanName = rawName.replace(Regex("[^a-zA-Z0-9 ]"), "")
            val safeFileName = "add_${cleanName.replace(" ", "_")}_$index.jpg"
            val file = AppPreferences.cacheRotatedImage(context, uri, safeFileName)
            // Images that fail to cache are dropped, but the index still advances, so numbering
            // can skip.
            if (file != null) {
                additionalParts.add(
                    MultipartBody.Part.createFormData(
                        "additional_images[]",
                        safeFileName,
                        file.asRequestBody("image/*".toMediaTypeOrNull())
                    )
                )
            }
        }
        // Options are split on commas, trimmed and emptied entries removed, so "S, M, ,L" becomes
        // ["S","M","L"]. If no option is left, no variants part is sent.
        val variantsJson= if (hasVariants.value && variantName.value.isNotBlank() && variantOptions.value.isNotBlank()) {
            val variant = Variant(
                name = variantName.value,
                options = variantOptions.value.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            )
            // The API expects a JSON array of variants
            if (variant.options.isNotEmpty()) Gson().toJson(listOf(variant)).toRequestBody("application/json".toMediaTypeOrNull()) else null
        }
        else {
            null
        }

        val response = if (productId == null) {

            // A cover is required only when creating. This return still runs the finally block.
            if (coverImagePart == null) {
                Toast.makeText(context, "Gambar sampul wajib dipilih", Toast.LENGTH_SHORT).show()
                isLoading.value = false
                return
            }
            // The user id falls back to 0 when no user is stored.
            RetrofitClient.instance.addProduct(
                userId = (AppPreferences.currentUser?.id ?: 0).toString().toRequestBody(plainText),
                name = nameRb,
                description = descRb,
                price = priceRb,
                categoryId = categoryIdRb,
                stock = stockRb,
                liquidType = flavorBrandRb,
                variants = variantsJson,
                image = coverImagePart as MultipartBody.Part,
                additionalImages = additionalParts
            )
        } else {
            RetrofitClient.instance.updateProduct(
                productId = productId.toString().toRequestBody(plainText),
                userId = (AppPreferences.currentUser?.id ?: 0).toString().toRequestBody(plainText),
                name = nameRb,
                description = descRb,
                price = priceRb,
                category = categoryRb,
                stock = stockRb,
                liquidType = flavorBrandRb,
                variants = variantsJson,
                image = coverImagePart,
                additionalImages = additionalParts
            )
        }
        // Only the exact string "success" counts as success.
        if (response.status == "success") {
            Toast.makeText(context, "Berhasil: ${response.message}", Toast.LENGTH_SHORT).show()
            viewModel.popBackStack()
        } else {
            Toast.makeText(context, "Gagal: ${response.message}", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // A 403 gets a long explanatory Toast. Every other exception, including other HTTP codes,
        // shows its message and prints the stack trace.
        if (e is HttpException && e.code() == 403) {
            Toast.makeText(context, "403 Forbidden: Akun Anda tidak memiliki izin untuk memperbarui produk. Pastikan login admin, token valid, dan header otorisasi terkirim.", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
    finally {
        // Runs after success, a failure status, an exception or the missing-cover return.
        isLoading.value = false
    }
}
