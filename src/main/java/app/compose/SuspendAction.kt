/*
 * Runs one of five coroutine bodies, chosen by caseId, on two values captured by the launching
 * screen. The bodies fill a review's empty image from the product-detail endpoint, track a grid's
 * scrolling with a one-second settle, route from the splash screen after two seconds, remove a
 * cart item locally and then on the server, and delete a transaction. What firstCapture and
 * secondCapture hold differs per case, so a launcher must pair them with the matching caseId.
 * Results leave only through writes to captured MutableStates, navigation, or repository and DAO
 * calls.
 */
package app.compose

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.chat.CartController
import app.chat.TransactionViewModel
import app.invoice.style.AppPreferences
import app.ui.screens.ScreenActions
import com.example.vapestore.data.ProductReview
import com.example.vapestore.data.User
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.data.local.TransactionEntity
import com.example.vapestore.network.RetrofitClient
import core.base.StringUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The app's coroutines that sat among the library ones in MultiSuspendLambda.kt, launched by the
 * screens with two captured values; caseId picks the body (1 review image lookup, 2 scroll flag,
 * 3 splash timer, 5 cart item removal, 6 transaction deletion).
 */
@Suppress("UNCHECKED_CAST")
class SuspendAction(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    completion: Continuation<*>?,
    @JvmField val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * A capture of the wrong type for its caseId throws ClassCastException when the coroutine
     * runs, not when the object is built.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when (this.caseId) {
            1 -> {
                val review = this.firstCapture as ProductReview
                val imageUrl = this.secondCapture as MutableState<String>
                if (!StringUtils.isBlank(imageUrl.value) || review.productId == null) {
                    return
                }
                // Network errors end the coroutine quietly and leave imageUrl unchanged.
                val response: Any? = try {
                    RetrofitClient.instance.getProductDetail(review.productId!!)
                } catch (e: Exception) {
                    return
                }
                try {
                    val detail = response as com.example.vapestore.data.ProductDetailResponse
                    // The status must equal "success" exactly. Any other status, or a blank
                    // fullImageUrl, keeps the current image.
                    if (detail.status == "success") {
                        val fullImageUrl = detail.data.fullImageUrl
                        if (!StringUtils.isBlank(fullImageUrl)) {
                            imageUrl.value = fullImageUrl
                        }
                    }
                } catch (e: Exception) {
                    // A failed lookup keeps the current image.
                }
            }

            2 -> {
                val scrolling = this.secondCapture as MutableState<Boolean>
                val gridState = this.firstCapture as LazyGridState
                if (gridState.isScrollInProgress) {
                    scrolling.value = true
                    return
                }
                // If launched once scrolling has stopped, this sets the flag false one second
                // later. It leaves the flag alone if a new scroll is under way by then.
                delay(1000L)
                if (!gridState.isScrollInProgress) {
                    scrolling.value = false
                }
            }

            3 -> {
                delay(2000L)
                val loggedIn = AppPreferences.currentUser != null
                val context = this.firstCapture as Context
                val ageVerified = AppPreferences.getEncryptedPrefs(context).getBoolean("age_verified", false)
                // Being logged in wins over the age flag. Otherwise a stored age_verified of true
                // gives "login"; a missing key reads as false, so a first run lands on
                // "age_verification".
                val route = if (loggedIn) "home" else if (ageVerified) "login" else "age_verification"
                val navController = this.secondCapture as NavController
                navController.navigate(route, navOptions(ScreenActions(24) as (androidx.navigation.NavOptionsBuilder.() -> Unit)))
            }

            // The local delete always runs first. The server copy is removed only for a logged-in
            // user, and its failure propagates.
            5 -> {
                val item = this.secondCapture as CartItem
                val repository = (this.firstCapture as CartController).cartRepository
                repository.delete(item)
                val user: User? = AppPreferences.currentUser
                if (user != null) {
                    repository.removeServerItem(user.id, item.productId, item.variantSelection)
                }
            }

            else -> {
                // Every caseId not matched above, 4 included, deletes the captured transaction
                // through the view model's DAO.
                val dao = (this.firstCapture as TransactionViewModel).transactionDao
                val transaction = this.secondCapture as TransactionEntity
                dao.delete(transaction)
            }
        }
    }
}
