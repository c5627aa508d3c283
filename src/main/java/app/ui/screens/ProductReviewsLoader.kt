/*
 * Loads the reviews of one product into a Compose state. The class wraps the top-level suspend
 * function of the same name as a suspend block that takes a CoroutineScope; invoking it ignores
 * the scope and delegates. The state changes only on a "success" status or an HTTP 500, which
 * gives an empty list. Other failures are printed, and the previous list stays.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.ProductReview
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

/** The review load a tab click launches (ScrollPagerAction); the last argument is unused. */
class ProductReviewsLoader(
    private val productId: Int,
    private val reviewsState: MutableState<List<ProductReview>>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * With two arguments this call matches the top-level suspend function, not the three-argument
     * constructor, so it runs the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = ProductReviewsLoader(productId, reviewsState)
}

@Suppress("FunctionName") internal suspend fun ProductReviewsLoader(
    productId: Int,
    reviewsState: MutableState<List<ProductReview>>
) {
    try {
        val response = RetrofitClient.instance.getReviews(productId = productId)
        if (response.status == "success") {
            // A null data field becomes an empty list.
            reviewsState.value = response.data.orEmpty()
        }
    } catch (error: HttpException) {
        // Any other HTTP code leaves the current list as it was.
        if (error.code() == 500) {
            // Treat server errors as an empty review list.
            reviewsState.value = emptyList()
        } else {
            error.printStackTrace()
        }
    } catch (error: Exception) {
        error.printStackTrace()
    }
}

