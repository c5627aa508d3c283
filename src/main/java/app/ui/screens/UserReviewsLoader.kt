/*
 * Loads one user's reviews into a snapshot list and reports failures through errorState. The call
 * counts as successful if either the status is "success" or the success flag is true. loadingState
 * is only ever set to false here.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.vapestore.data.ProductReview
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import retrofit2.HttpException

@Suppress("FunctionName")
suspend fun UserReviewsLoader(
    user: User,
    reviews: SnapshotStateList<ProductReview>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    try {
        val response = RetrofitClient.instance.getReviews(userId = user.id)
        if (response.status == "success" || response.success == true) {
            // Clearing before adding replaces the whole list, and null data leaves it empty.
            reviews.clear()
            reviews.addAll(response.data.orEmpty())
        } else {
            // A null status reads as "unknown", and the list keeps its earlier entries.
            errorState.value = "Gagal memuat ulasan: ${response.status ?: "unknown"}"
        }
    } catch (error: HttpException) {
        error.printStackTrace()
        // A 500 shows an empty list with no message, while other codes show the code number.
        if (error.code() == 500) {
            reviews.clear()
            errorState.value = null
        } else {
            errorState.value = "Terjadi kesalahan jaringan: ${error.code()}"
        }
    } catch (error: Exception) {
        error.printStackTrace()
        errorState.value = "Terjadi kesalahan: ${error.message}"
    } finally {
        // This runs on every path, including thrown and cancelled calls.
        loadingState.value = false
    }
}
