package app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Runs one of several coroutine bodies, chosen by [kind].
@OptIn(InternalCoroutinesApi::class)
class AdminActionCoroutine(private val kind: Int, private val firstArg: Any?, private val input: Any?, private val secondArg: Any?) {

    /**
     * Casts on each branch hold only if the caller passed arguments in the order that branch
     * expects; a mismatch throws ClassCastException here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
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
                val backStackEntry = firstArg as androidx.lifecycle.p0_2?
                if (returnTabArg != null) {
                    val pagerState = secondArg as androidx.compose.foundation.pager.PagerState
                    pagerState.scrollToPage(returnTabArg)
                    backStackEntry?.c<Int>("return_tab")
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
            // Runs the channel flow's producer in the given scope and forwards every element to
            // the collector.
            4 -> {
                val collector = secondArg as FlowCollector<Any?>
                firstArg as ChannelFlow<Any?>
                collector.emitAll(firstArg.produceImpl(scope))
            }
            5 -> error("Not implemented")
            6 -> {
                val adapter = input as a1.a_2
                val item = secondArg as r2.o_2
                // Only entries that accept the item get a flow; the combined stream emits only
                // when its value changes.
                val flows = (adapter.f as List<o2.c_2>).filter {
                    it.b(item)
                }.map {
                    callbackFlow(d.m_2(it, null, 11))
                }
                g7.i0_2(flows.toTypedArray())
                    .distinctUntilChanged()
                    .collect(g7.r_2(4, firstArg as n2.e_2, item))
            }
            else -> {
                val rotatedBitmap = input as x2.b_2
                val bitmap = secondArg as Bitmap
                val options = x2.a_2(bitmap, x2.g_2.v(rotatedBitmap.e, bitmap, rotatedBitmap.u, rotatedBitmap.v, rotatedBitmap.w), null, (firstArg as g4.g0_2).a)
                x2.b_2.a(rotatedBitmap, options)
            }
        }
    }
}
