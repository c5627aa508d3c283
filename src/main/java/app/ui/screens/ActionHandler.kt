/*
 * Turns one click callback into one of several screen actions, chosen by the integer `kind`. The
 * handler holds three untyped slots (`receiver`, `payload`, `extra`) and casts them to the types
 * that kind expects, so the caller must fill them to match, or `invoke` throws
 * `ClassCastException`. Kinds 0 and 3 both open the order detail screen. Each call reads the tab
 * or page from the state object at that moment, so the saved tab matches the one shown at the time
 * of the click.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import com.example.vapestore.data.NotificationItem
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.VoucherItem

class ActionHandler(
    val receiver: Any,
    val payload: Any,
    val extra: Any,
    val kind: Int,
) : () -> Unit {

    // Same as the primary constructor, with receiver and payload given in the other order
    constructor(payload: Any, receiver: Any, extra: Any, kind: Int, swapped: Boolean) : this(receiver, payload, extra, kind)

    /**
     * Kinds 0 to 3 are matched explicitly, and any other value, including negatives, falls to the
     * `else` branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                // Order item click handler
                val navController = receiver as NavController
                navController.currentBackStackEntry?.savedStateHandle?.set("order", payload as OrderHistoryItem)
                navController.currentBackStackEntry?.savedStateHandle?.set("source_tab", (extra as MutableIntState).intValue)
                navController.navigate("order_detail")
            }

            1 -> {
                // Copy voucher code to clipboard
                try {
                    val clipboard = receiver as ClipboardManager
                    val voucher = payload as VoucherItem
                    clipboard.setText(AnnotatedString(voucher.code))
                    val context = extra as Context
                    // The toast only appears if the cast and copy above succeed. Any exception in
                    // this block, a bad cast included, ends the action with no message.
                    Toast.makeText(context, "Kode disalin", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) { }
            }

            2 -> {
                // Notification item click navigation
                val navController = receiver as NavController
                val item = payload as NotificationItem
                val context = extra as Context
                // A null type becomes an empty string, and surrounding spaces and case are
                // dropped, so " Chat " matches "chat".
                val rawType = item.type?.lowercase()?.trim() ?: ""

                // The branches are tested top to bottom and only the first match runs.
                when {
                    rawType == "chat" -> {
                        navController.navigate("chat")
                    }
                    rawType == "payment" -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/admin_orders.php"))
                        // If no installed app can handle the view intent, `startActivity` throws,
                        // and a toast is shown instead.
                        try { context.startActivity(intent) } catch (e: Exception) { Toast.makeText(context, "Tidak bisa membuka halaman pembayaran", Toast.LENGTH_SHORT).show() }
                    }
                    // The title test sits before the promo branch, so type "promo" with title
                    // "Pesanan baru" opens order history, not the promo toast.
                    rawType == "order" || rawType == "order_update" || rawType == "status" || item.title.startsWith("Pesanan", ignoreCase = true) -> {
                        navController.navigate("order_history")
                    }
                    rawType == "promo" -> {
                        Toast.makeText(context, "${item.title}: ${item.message}", Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        if (item.title.startsWith("Pesanan", ignoreCase = true)) {
                            navController.navigate("order_history")
                        } else {
                            Toast.makeText(context, item.message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            3 -> {
                // Pager tab order item click handler
                val navController = receiver as NavController
                navController.currentBackStackEntry?.savedStateHandle?.set("order", payload as OrderHistoryItem)
                // The source tab here is the pager's current page, where kind 0 reads it from an
                // int state.
                navController.currentBackStackEntry?.savedStateHandle?.set("source_tab", (extra as PagerState).currentPage)
                navController.navigate("order_detail")
            }

            else -> {
                // Remember the selected order and raise the flag state
                val targetState = receiver as MutableState<OrderHistoryItem?>
                val showDialogState = extra as MutableState<Boolean>
                // The order is stored before the flag is raised, so code reacting to the flag
                // already finds the order set.
                targetState.value = payload as OrderHistoryItem
                showDialogState.value = true
            }
        }
    }

}
