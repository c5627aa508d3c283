package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Runs one of several coroutine bodies, chosen by [kind].
@OptIn(InternalCoroutinesApi::class)
class AdminActionCoroutine(private val kind: Int, private val firstArg: Any?, private val input: Any?, private val secondArg: Any?) : suspend (CoroutineScope) -> Unit {

    /** The order the Java launchers pass: the input, the second and first argument, a completion, the kind. */
    constructor(input: Any?, secondArg: Any?, firstArg: Any?, completion: Continuation<*>?, kind: Int) : this(kind, firstArg, input, secondArg)

    /**
     * Casts on each branch hold only if the caller passed arguments in the order that branch
     * expects; a mismatch throws ClassCastException here.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val sendingState = firstArg as MutableState<Boolean>
                val email = input as String
                val context = secondArg as Context
                // The finally block clears the flag whether the OTP request succeeds or throws, so
                // the sending state never stays stuck at true.
                try {
                    RetrofitClient.instance.sendAdminOtp(email)
                    android.widget.Toast.makeText(context, "OTP dikirim", android.widget.Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    android.widget.Toast.makeText(context, "Gagal kirim OTP: ${e.message}", android.widget.Toast.LENGTH_LONG).show()
                } finally {
                    sendingState.value = false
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
                val scrollDownState = firstArg as MutableState<Boolean>
                val items = secondArg as List<*>
                // When the flag is set the grid scrolls to the last item; with an empty list it
                // scrolls to the top.
                if (scrollDownState.value && items.isNotEmpty()) {
                    lazyGridState.animateScrollToItem(items.size - 1)
                } else {
                    lazyGridState.animateScrollToItem(0)
                }
            }
            // Runs the channel flow's producer in the given scope and forwards every element to
            // the collector.
            4 -> {
                val collector = secondArg as FlowCollector<Any?>
                firstArg as ChannelFlow<Any?>
                collector.emitAll(firstArg.produceImpl(scope))
            }
            5 -> error("Not implemented")
            // Kinds 6 and up were WorkManager's constraint tracking and the image cropper's
            // rotation, library bodies over minified packages: they stand in
            // AdminActionLibraryCases.kt, which is left out of the build.
        }
    }
}
