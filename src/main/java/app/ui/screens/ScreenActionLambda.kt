/*
 * Suspend helpers run from screen coroutines. One gates review loading on the stored current user,
 * one toggles a wishlist entry and announces the change by toast, and one finishes navigation
 * transitions. Each works on Compose state owned by the caller.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.invoice.style.AppPreferences
import app.chat.ToggleWishlistCoroutine
import app.chat.WishlistViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import com.example.vapestore.data.ProductDetail
import com.example.vapestore.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Loads the reviews of the logged-in user, or reports that a login is required.
suspend fun loadUserReviews(
    scope: CoroutineScope,
    dataState: MutableState<String?>,
    flagState: MutableState<Boolean>,
    reviews: SnapshotStateList<Any?>
) {
    val user: User? = AppPreferences.currentUser
    // Without a stored user nothing is launched; only the message and a false flag are set.
    if (user == null) {
        dataState.value = "Silakan login terlebih dahulu"
        flagState.value = false
        return
    }
    @Suppress("UNCHECKED_CAST")
    scope.launch { UserReviewsLoader(user, reviews as SnapshotStateList<com.example.vapestore.data.ProductReview>, dataState, flagState) }
}

// Toggles the wishlist entry of the shown product and flips the local flag.
suspend fun toggleWishlist(
    viewModel: WishlistViewModel,
    dataState: MutableState<ProductDetail?>,
    flagState: MutableState<Boolean>,
    context: Context
) {
    val product = dataState.value
    // With no product loaded there is nothing to toggle, and no toast is shown.
    if (product == null) {
        return
    }
    viewModel.viewModelScope.launch(block = ToggleWishlistCoroutine(product, viewModel))
    // The flag flips right after launching, without waiting for the coroutine, so the toast text
    // follows the flipped value: false becomes true and shows the added message.
    flagState.value = !flagState.value
    Toast.makeText(
        context,
        if (flagState.value) "Ditambahkan ke Wishlist" else "Dihapus dari Wishlist",
        Toast.LENGTH_SHORT
    ).show()
}

// Once the transition has settled, completes the visible entries and drops stale map keys.
suspend fun syncNavigationEntries(
    transition: Transition<NavBackStackEntry>,
    map: MutableMap<Any?, Any?>,
    items: State<List<NavBackStackEntry>>,
    navigator: ComposeNavigator
) {
    // While the animation is running nothing is completed or removed; the work runs only once the
    // current and target states match.
    if (transition.currentState == transition.targetState) {
        for (backStackEntry in items.value) {
            navigator.onTransitionComplete(backStackEntry)
        }
        // Keys to drop are gathered into a copy first, since removing from map while iterating its
        // entries could throw. Only the entry keyed by the target state's id survives.
        val linkedHashMap = LinkedHashMap<Any?, Any?>()
        for (entry in map.entries) {
            if (entry.key != transition.targetState.id) {
                linkedHashMap.put(entry.key, entry.value)
            }
        }
        for (entry in linkedHashMap.entries) {
            map.remove(entry.key)
        }
    }
}
