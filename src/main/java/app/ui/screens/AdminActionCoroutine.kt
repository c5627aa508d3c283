package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi

// Runs one of several coroutine bodies, chosen by [kind].
@OptIn(InternalCoroutinesApi::class)
class AdminActionCoroutine(private val kind: Int, private val firstArg: Any?, private val input: Any?, private val secondArg: Any?) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build: input, secondArg and firstArg, then the compiler's continuation and the kind. */
    constructor(input: Any?, secondArg: Any?, firstArg: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, firstArg, input, secondArg)

    /**
     * Casts on each branch hold only if the caller passed arguments in the order that branch
     * expects; a mismatch throws ClassCastException here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val mutableState = firstArg as MutableState<Boolean>
                val phone = input as String
                val context = secondArg as Context
                // The finally block clears the flag whether the OTP request succeeds or throws, so
                // the sending state never stays stuck at true.
                try {
                    RetrofitClient.instance.sendAdminOtp(phone)
                    android.widget.Toast.makeText(context, "OTP dikirim", android.widget.Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    android.widget.Toast.makeText(context, "Gagal kirim OTP: ${e.message}", android.widget.Toast.LENGTH_LONG).show()
                } finally {
                    mutableState.value = false
                }
            }
            1 -> {
                val item = input as OrderHistoryItem
                val courierText = secondArg as MutableState<String>
                val resiText = firstArg as MutableState<String>
                val userId = app.invoice.style.AppPreferences.currentUser?.id ?: 0
                // Without a logged-in user the lookup is skipped and both text fields keep their
                // values.
                if (userId == 0) return
                try {
                    val response = RetrofitClient.instance.getOrders(userId)
                    if (response.status == "success") {
                        // Matches by id, so a missing order or a failed status leaves the fields
                        // untouched; network errors are swallowed the same way.
                        val order = response.data?.find { it.id == item.id }
                        if (order != null) {
                            // Keep the current value when the order has none
                            resiText.value = order.resi ?: resiText.value
                            courierText.value = order.courier ?: courierText.value
                        }
                    }
                } catch (e: Exception) {}
            }
            2 -> {
                val returnTabArg = input as Int?
                val backStackEntry = firstArg as androidx.lifecycle.SavedStateHandle?
                if (returnTabArg != null) {
                    val pagerState = secondArg as androidx.compose.foundation.pager.PagerState
                    pagerState.scrollToPage(returnTabArg)
                    backStackEntry?.remove<Int>("return_tab")
                }
            }
            3 -> {
                val lazyGridState = input as LazyGridState
                val photosMenuState = firstArg as MutableState<Boolean>
                val observeSales = secondArg as List<*>
                // When the flag is set the grid scrolls to the last sale; with an empty list the
                // index becomes -1.
                if (photosMenuState.value) {
                    lazyGridState.animateScrollToItem(observeSales.size - 1)
                } else {
                    lazyGridState.animateScrollToItem(0)
                }
            }
            // Kinds 4 and 6 and the last branch ran library internals (a ChannelFlow's producer,
            // WorkManager's constraint trackers, the image cropper's bitmap rotation) that no
            // caller of this class starts and the libraries run themselves; they are left out here.
            5 -> error("Not implemented")
        }
    }
}
