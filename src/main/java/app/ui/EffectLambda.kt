/*
 * Runs one of several side-effect bodies behind a single suspend function type: kind picks the
 * branch, and the untyped first and second slots are cast to the types that branch expects. The
 * branches cover the notification permission prompt, routing from launch intent extras, handing a
 * Callable or a blocking block to a coroutine, a toast, the checkout hand-off, a filter reset and
 * an image download. Each kind must come with matching arguments, because a mismatch fails with
 * ClassCastException at the first cast.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.local.CartItem
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

@Suppress("UNCHECKED_CAST")
private class EffectLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Every branch returns Unit except kind 3, which returns the block's own result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val context = first as Context
                val requestPermissionLauncher = second as ManagedActivityResultLauncher<String, Boolean>
                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
            1 -> {
                val context = first as Context
                val navController = second as NavController
                val activity = context as? Activity
                val intent = activity?.intent
                // A missing product_id reads as 0, so 0 means there is no deep link. The extra is
                // removed after navigating so that a rerun on the same intent does not open the
                // detail screen again.
                val productId = intent?.getIntExtra("product_id", 0) ?: 0
                if (productId != 0) {
                    navController.navigate("detail/$productId")
                    intent?.removeExtra("product_id")
                }

                val navigateTo = intent?.getStringExtra("navigate_to") ?: ""
                if (navigateTo.equals("admin_orders", ignoreCase = true)) {
                    val role = AppPreferences.currentUser?.role ?: 0
                    // Admin routing needs a role of at least 1 and an adminGateRole string that
                    // contains admin. A null gate role becomes empty and fails the check.
                    if (role >= 1 && (AppPreferences.adminGateRole.orEmpty().contains("admin") || AppPreferences.adminGateRole.orEmpty().contains("super_admin"))) {
                        navController.navigate("admin_orders")
                        intent?.removeExtra("navigate_to")
                        // Returning here skips the title-based routing below, so an admin_orders
                        // hint wins over any order-like title.
                        return Unit
                    } else {
                        // The hint is dropped even when the check fails, so a non-admin never
                        // retries it.
                        intent?.removeExtra("navigate_to")
                    }
                }

                val title = intent?.getStringExtra("title") ?: ""
                val body = intent?.getStringExtra("body") ?: ""
                val notifType = intent?.getStringExtra("type") ?: ""
                val url = intent?.getStringExtra("url") ?: ""
                // Prefixes are matched ignoring case. For example, an empty type with the title
                // order #12 and role 0 leads to order_history?status=1.
                if (notifType == "new_order" || title.startsWith("Pembelian", true) || title.startsWith("Order", true) || title.startsWith("Pesanan", true)) {
                    val role = AppPreferences.currentUser?.role ?: 0
                    if (role >= 1 && (AppPreferences.adminGateRole.orEmpty().contains("admin") || AppPreferences.adminGateRole.orEmpty().contains("super_admin"))) {
                        navController.navigate("admin_orders")
                    } else {
                        navController.navigate("order_history?status=1")
                    }
                    intent?.removeExtra("type")
                    intent?.removeExtra("title")
                    intent?.removeExtra("body")
                } else {
                    // This is reached only when the order test fails; a blank url leads to no
                    // navigation.
                    if (url.isNotBlank()) {
                        navController.navigate("notification_list")
                        intent?.removeExtra("url")
                    }
                }
            }
            2 -> {
                val callable = first as Callable<Any?>
                val continuation = second as CancellableContinuation<Any?>
                try {
                    // Any Throwable from call, errors included, goes to the continuation as a
                    // failure instead of escaping this coroutine.
                    val result = callable.call()
                    continuation.resumeWith(Result.success(result))
                } catch (t: Throwable) {
                    continuation.resumeWith(Result.failure(t))
                }
            }
            3 -> {
                val block = second as () -> Any?
                try {
                    // runInterruptible runs the block in the scope's context and interrupts its
                    // thread if the coroutine is cancelled.
                    return runInterruptible(scope.coroutineContext, block)
                } catch (e: InterruptedException) {
                    // The thread interrupt becomes a CancellationException with the interrupt as
                    // its cause, so cancellation reaches callers as cancellation rather than as a
                    // failure.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
            4 -> {
                val context = first as Context
                val messageState = second as State<String?>
                val message = messageState.value
                // A null message shows nothing.
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
            5 -> {
                val navController = first as NavController
                val pendingCheckoutItems = second as MutableState<List<CartItem>?>
                // Nothing is written when saved state holds no checkout_items list, so a pending
                // list set earlier is kept.
                val checkoutItems = navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.get<List<CartItem>>("checkout_items")
                if (checkoutItems != null) {
                    pendingCheckoutItems.value = checkoutItems
                }
            }
            6 -> {
                val selectedFamilyFilter = first as MutableState<String?>
                val familyCategory = second as MutableState<String?>
                // The null check avoids writing to a state that is already null.
                if (selectedFamilyFilter.value == "Semua" && familyCategory.value != null) {
                    familyCategory.value = null
                }
            }
            else -> {
                // Any kind outside 0 to 6 lands here. The stream is read on the calling thread and
                // closed by use. If the bytes are not an image, decodeStream leaves null in the
                // ref, while network errors propagate.
                val imgUrl = first as String
                val bmpRef = second as Ref.ObjectRef<Bitmap?>
                bmpRef.element = URL(imgUrl).openStream().use {
                    BitmapFactory.decodeStream(it)
                }
            }
        }
        return Unit
    }
}
