/*
 * Loads everything a product detail screen shows and writes each result into a Compose
 * MutableState owned by the caller instead of returning it. Steps run in a fixed order: wishlist
 * flag, reviews, product detail with a fallback search of the full product list, then related
 * products chosen by the category the detail step produced. isLoading stays true for the whole
 * run, and errorMessage is cleared at the start and set by whichever step fails. Review failures
 * are handled locally, while a failure in the wishlist or related products step skips the
 * remaining steps.
 */
package app.ui.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import app.chat.WishlistViewModel
import com.example.vapestore.data.Product
import com.example.vapestore.data.ProductDetail
import com.example.vapestore.data.ProductReview
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/**
 * Each remote call suspends in turn, so later steps can read state written by earlier ones, as the
 * related products step reads productDetail.value.
 */
suspend fun CoroutineScope.ProductDetailLoader2(
    viewModel: WishlistViewModel,
    productId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isFavorite: MutableState<Boolean>,
    reviews: MutableState<List<ProductReview>>,
    reviewsLoaded: MutableState<Boolean>,
    productDetail: MutableState<ProductDetail?>,
    relatedProducts: MutableState<List<Product>>
) {
    isLoading.value = true
    errorMessage.value = null
    try {
        // Load wishlist status
        isFavorite.value = viewModel.repository.isFavorite(productId)

        // Load reviews with safe error handling
        try {
            val reviewResult = RetrofitClient.instance.getReviews(productId)
            // Either flag counts as success; a response with neither leaves reviews holding its
            // previous value.
            if (reviewResult.status == "success" || reviewResult.success == true) {
                reviews.value = reviewResult.data ?: emptyList()
            }
        } catch (e: HttpException) {
            // Only a 500 clears the list; any other HTTP code just prints the trace and leaves
            // earlier reviews in place.
            if (e.code() == 500) {
                reviews.value = emptyList() // fallback, jangan crash
            } else {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // reviewsLoaded ends true on every path, whether the request succeeded, fell back or
            // threw.
            reviewsLoaded.value = true
        }

        // Try to load detail from API
        var detailLoaded = false
        // Kept so the fallback's catch can report this request's message instead of its own.
        var detailError: Exception? = null
        try {
            val detailResult = RetrofitClient.instance.getProductDetail(productId)
            // Throwing sends a non-success status down the same fallback path as a network
            // exception.
            if (detailResult.status != "success") {
                throw Exception("Status not success")
            }
            val fallbackBrands = listOf("VapeMaster", "CloudChaser", "LiquidGold", "PodPro", "VapeNation")
            // Server fields are kept, brand is filled only when null with one of five names picked
            // at random on each load, and modelUrl is always replaced.
            productDetail.value = detailResult.data.copy(
                brand = detailResult.data.brand ?: fallbackBrands.random(),
                modelUrl = "https://raw.githubusercontent.com/KhronosGroup/glTF-Sample-Models/master/2.0/Duck/glTF-Binary/Duck.glb"
            )
            detailLoaded = true
        } catch (e: Exception) {
            // Fallback: ambil dari list products
            detailError = e
        }

        if (!detailLoaded) {
            try {
                // The search sees only the first 1000 products, so a product beyond them reports
                // not found.
                val productsResult = RetrofitClient.instance.getProducts(limit = 1000)
                if (productsResult.status == "success") {
                    val found = productsResult.data.find { it.id == productId }
                    if (found != null) {
                        val fallbackBrands = listOf("VapeMaster", "CloudChaser", "LiquidGold", "PodPro", "VapeNation")
                        // The list entry has no description, extra images, variants or
                        // combinations, so placeholders and empty lists fill them.
                        productDetail.value = ProductDetail(
                            id = found.id,
                            name = found.name,
                            description = "Deskripsi produk belum tersedia saat ini.",
                            price = found.price,
                            stock = found.stock,
                            soldCount = found.soldCount,
                            image = found.image,
                            promoLabel = found.promoLabel,
                            promoPrice = found.promoPrice,
                            additionalImages = emptyList(),
                            variants = emptyList(),
                            combinations = emptyList(),
                            brand = found.brand ?: fallbackBrands.random(),
                            liquidType = found.liquidType,
                            category = found.category,
                            modelUrl = "https://raw.githubusercontent.com/KhronosGroup/glTF-Sample-Models/master/2.0/Duck/glTF-Binary/Duck.glb"
                        )
                    } else {
                        // productDetail is not touched here, so it stays null on a first load.
                        errorMessage.value = "Produk tidak ditemukan."
                    }
                } else {
                    errorMessage.value = "Gagal memuat produk."
                }
            } catch (e: Exception) {
                // The reported error is the one from the detail request
                errorMessage.value = "Gagal memuat data: ${detailError?.message}"
            }
        }

        // Load related products (same category, exclude current)
        val category = productDetail.value?.category
        // With no detail loaded the category is null, and related products come from the
        // unfiltered list.
        val relatedResult = if (category != null) {
            RetrofitClient.instance.getProducts(category = category)
        } else {
            RetrofitClient.instance.getProducts()
        }
        if (relatedResult.status == "success") {
            val relatedList = relatedResult.data
                .filter { it.id != productId }
                .take(10)
            // The ten are cut before reordering, then discounted items move first with order kept:
            // [A promo, B, C promo] becomes [A, C, B].
            val discounted = relatedList.filter { it.promoPrice != null }
            val normal = relatedList.filter { it.promoPrice == null }
            relatedProducts.value = discounted + normal
        }

    } catch (e: Exception) {
        // Catches wishlist and related products failures and overwrites any message set by the
        // fallback.
        errorMessage.value = "Gagal memuat data: ${e.message}"
        Log.e("ProductDetail", "Error", e)
    } finally {
        // Runs on success and failure alike, so the loading indicator never stays on.
        isLoading.value = false
    }
}
