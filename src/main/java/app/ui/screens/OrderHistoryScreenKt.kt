/*
 * Shows a user's order history as a tabbed pager and draws each order as a card with its status,
 * refund state and payment countdown. OrderHistoryScreen keeps all screen state in remembered
 * MutableState holders and passes them to helper functions and classes, which change them. Each
 * lifecycle resume increments a refresh counter, and that restarts the loading effect. loadOrders
 * fetches one page of orders and then asks for each order's refund detail. It reduces that detail
 * to a short keyword and caches it through AppPreferences, and OrderItemCard later reads the
 * keyword back to choose its label and colour.
 */
@file:JvmName("OrderHistoryScreenKt")

package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import app.ui.components.ReviewDialog
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlinx.coroutines.delay

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderHistoryScreen(navController: NavController, initialTab: Int) {
    val context = LocalContext.current
    val user = AppPreferences.currentUser
    // With no logged-in user the id falls back to 0, so the loading effect still runs, keyed on 0.
    val userId = user?.id ?: 0
    val ordersState = remember { mutableStateOf<List<OrderHistoryItem>>(emptyList()) }
    val loadingState = remember { mutableStateOf(true) }
    val errorState = remember { mutableStateOf<String?>(null) }
    val showDialogState = remember { mutableStateOf(false) }
    val selectedOrderState = remember { mutableStateOf<OrderHistoryItem?>(null) }
    // Holds a counter whose value matters only when it changes: each increment is a new key for
    // the LaunchedEffect below, which restarts the load.
    val refreshTriggerState = remember { mutableStateOf(0) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val refreshingState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val pullRefreshState = rememberPullToRefreshState()
    val reviewPendingProductIds = remember { mutableStateOf<Set<Int>>(emptySet()) }
    val tabs = listOf("Semua", "Belum Bayar", "Dikemas", "Dikirim", "Selesai", "Dibatalkan")
    // The page count comes from tabs.size, so initialTab and any returned tab must lie in 0 until
    // tabs.size.
    val pagerState = rememberPagerState(initialPage = initialTab) { tabs.size }
    // rememberPagerState uses initialPage only on first composition, so this effect scrolls again
    // whenever the caller passes a different initialTab.
    LaunchedEffect(initialTab) {
        pagerState.scrollToPage(initialTab)
    }
    val navBackStackEntry = navController.currentBackStackEntry
    val savedState = navBackStackEntry?.savedStateHandle
    // Read on every recomposition from the current back stack entry, where a screen popped off the
    // stack may have left a tab index.
    val returnTab = savedState?.get<Int>("return_tab")
    // A screen we navigated to may ask to come back on a specific tab
    LaunchedEffect(returnTab) {
        if (returnTab != null) {
            pagerState.scrollToPage(returnTab)
            // Removing the key after scrolling keeps a later visit from jumping to a stale tab.
            savedState?.remove<Int>("return_tab")
        }
    }
    // Bump the refresh trigger each time the screen resumes so the orders are reloaded
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The observer also receives ON_RESUME when it is added to an already resumed
                // lifecycle, so the first resume moves the counter from 0 to 1 and restarts the
                // load.
                refreshTriggerState.value = refreshTriggerState.value + 1
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // The observer is removed when the effect leaves composition or lifecycleOwner
            // changes, so a discarded screen stops bumping the counter.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed on both values, so a different user or a new trigger cancels any running load and
    // starts a fresh one.
    LaunchedEffect(userId, refreshTriggerState.value) {
        loadReviewProductIds(
            userId,
            ordersState,
            loadingState,
            errorState,
            context,
            reviewPendingProductIds,
        )
    }
    // The !! below relies on this null check, made in the same composition.
    if (showDialogState.value && selectedOrderState.value != null) {
        val selectedOrder = selectedOrderState.value!!
        ReviewDialog(
            selectedOrder,
            { showDialogState.value = false },
            { rating, comment ->
                submitReview(
                    context,
                    scope,
                    selectedOrder,
                    rating,
                    comment,
                    showDialogState,
                    reviewPendingProductIds,
                )
            },
        )
    }
    // The top bar and body are built by helper classes that receive the same state holders, so
    // their changes recompose this screen.
    Scaffold(
        topBar = {
            OrderHistoryContent(navController, pagerState, tabs, scope).Content()
        },
        containerColor = Color(0xFFF5F5F5),
    ) { paddingValues ->
        OrderHistoryPageContent(
            userId,
            context,
            pagerState,
            pullRefreshState,
            ordersState,
            refreshingState,
            loadingState,
            errorState,
            selectedOrderState,
            showDialogState,
            reviewPendingProductIds,
            scope,
            navController,
        ).content(paddingValues)
    }
}

@Composable
fun OrderItemCard(
    order: OrderHistoryItem,
    onClick: () -> Unit,
    onReview: () -> Unit,
    onBuyAgain: () -> Unit,
    reviewedIds: Set<Int>?,
    onRequestRefund: (() -> Unit)?,
    onViewRefund: (() -> Unit)?,
) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Lowercased with Locale.ROOT so the matches do not depend on the device locale. A missing
    // status becomes an empty string, which matches none of the cancel words.
    val status = order.status?.lowercase(Locale.ROOT) ?: ""
    // Cancel-like statuses win. Otherwise a non-empty deliveryStatus other than "-" is used, then
    // the raw status, then "Unknown". Example: status "Paid" with deliveryStatus "-" gives "Paid".
    val deliveryStatus: String? =
        if (status == "cancelled" || status == "dibatalkan" || status == "failed" || status == "batal") {
            "Dibatalkan"
        } else {
            val currentDelivery = order.deliveryStatus
            if (currentDelivery != null && currentDelivery.length != 0 && order.deliveryStatus != "-") {
                order.deliveryStatus
            } else {
                order.status ?: "Unknown"
            }
        }
    // Reads the keyword cached by loadOrders, lowercased; it stays null when the stored value is
    // null.
    val refundState = AppPreferences.getRefundState(context, order.id)?.lowercase(Locale.ROOT)
    val rawStatus = (order.status ?: order.deliveryStatus ?: "").lowercase(Locale.ROOT)
    // Approval is also detected from a raw status containing "refunded", even when no refund
    // keyword is cached.
    val isRefundApproved =
        refundState == "approved" ||
            refundState == "accepted" ||
            refundState == "dikembalikan" ||
            rawStatus.contains("refunded")
    val isRefundPending =
        refundState == "pending" ||
            refundState == "review" ||
            refundState == "sedang ditinjau"
    val isRefundRejected = refundState == "rejected" || refundState == "ditolak"
    val isRefundCancelled = refundState == "cancelled" || refundState == "canceled"
    // Only an approved refund replaces the label; the other refund flags go to the card body
    // separately.
    val displayStatus = if (isRefundApproved) "Diterima (dikembalikan)" else deliveryStatus
    // The label is matched in lowercase, so "Selesai" and "selesai" get the same colour; null or
    // any unlisted value falls to gray.
    val statusColor =
        when (displayStatus?.lowercase(Locale.ROOT)) {
            "completed", "finish", "done", "berhasil", "selesai" -> Color(0xFF4CAF50)
            "failed", "dibatalkan", "batal", "cancelled" -> Color(0xFFF44336)
            "pending", "menunggu pembayaran" -> Color(0xFFFFC107)
            "paid", "disiapkan", "processing", "dikemas" -> Color(0xFFFF9800)
            "dikirim", "shipped" -> Color(0xFF2196F3)
            "diterima (dikembalikan)" -> Color(0xFFD32F2F)
            else -> Color.Gray
        }
    // Uses deliveryStatus, which falls back to status. Example: status "pending" with
    // deliveryStatus null gives "pending", so the card counts down.
    val isAwaitingPayment =
        if (deliveryStatus != null) {
            val lowerDelivery = deliveryStatus.lowercase(Locale.ROOT)
            lowerDelivery == "pending" || lowerDelivery == "menunggu pembayaran" || lowerDelivery == "unpaid"
        } else {
            false
        }
    // Unpaid orders expire one day after they were created (server time is Asia/Jakarta)
    val deadline =
        remember(order.createdAt) {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("Asia/Jakarta")
                val date = format.parse(order.createdAt)
                val time = date?.time ?: 0L
                // 86400000 ms is 24 × 60 × 60 × 1000. A parse failure or a time at or before the
                // epoch yields 0, and the countdown then starts at 00:00:00.
                if (time > 0L) time + 86400000L else 0L
            } catch (e: Exception) {
                0L
            }
        }
    val remainingTimeState =
        remember(deadline) {
            // Clamped at 0 so a passed deadline shows zero instead of a negative time.
            mutableStateOf(max(0L, deadline - System.currentTimeMillis()))
        }
    // Keyed only on deadline, and isAwaitingPayment is read once at launch, so a status change
    // alone neither starts nor stops the loop. The loop ends when the time reaches 0 or the card
    // leaves composition.
    LaunchedEffect(deadline) {
        if (isAwaitingPayment) {
            while (remainingTimeState.value > 0L) {
                delay(1000L)
                remainingTimeState.value = max(0L, deadline - System.currentTimeMillis())
            }
        }
    }
    val remainingTime = remainingTimeState.value
    val countdownText =
        remember(remainingTime) {
            // Example: 3,725,000 ms gives 3725 s, which formats as 01:02:05. Hours are not wrapped
            // at 24, so a fresh order shows up to 24:00:00.
            val totalSeconds = remainingTimeState.value / 1000
            val hours = totalSeconds / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // Null callbacks become no-op lambdas and a null reviewedIds becomes an empty set, so the
        // inner overload gets non-null values. The lambda it returns is invoked with the Card's
        // ColumnScope.
        OrderItemCard(
            isRefundPending,
            isRefundRejected,
            isRefundApproved,
            isRefundCancelled,
            onViewRefund ?: {},
            onRequestRefund ?: {},
            order,
            statusColor,
            isAwaitingPayment,
            countdownText,
            clipboardManager,
            context,
            remainingTimeState,
            displayStatus ?: "",
            deliveryStatus,
            onClick,
            reviewedIds ?: emptySet(),
            onBuyAgain,
            onReview,
        )(this)
    }
}

/** Sets a loading flag from the Java load action (LaunchLoadAction). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Loads one page into the given state holders. Without a context, refund keywords are computed but
 * not saved.
 */
suspend fun loadOrders(
    page: Int,
    ordersState: MutableState<List<OrderHistoryItem>>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    context: Context? = null,
) {
    try {
        try {
            // The loading flag is raised only when nothing is shown yet, so a refresh keeps the
            // current list visible.
            if (ordersState.value.isEmpty()) {
                loadingState.value = true
            }
            val response = RetrofitClient.instance.getOrders(page)
            // Only the exact spellings "success" and "Success" pass here, while the refund check
            // below ignores case.
            if (
                response.status == "success" ||
                    response.status == "Success"
            ) {
                val newList = response.data ?: emptyList()
                // The list is replaced only when its contents differ, by list equality.
                if (newList != ordersState.value) {
                    ordersState.value = newList
                }
                errorState.value = null
                // Cache the refund state of every order so the cards can show it
                for (item in newList) {
                    try {
                        // One request per order, made one after another, so a page takes longer to
                        // load as it grows. A failure for one order is swallowed and does not stop
                        // the others or set an error.
                        val responseRefund =
                            RetrofitClient
                                .instance
                                .getRefundDetail(item.id)
                        if (
                            responseRefund.status.equals(
                                "success",
                                ignoreCase = true,
                            ) &&
                                responseRefund.data != null
                        ) {
                            val state =
                                (
                                    responseRefund
                                        .data
                                        .status ?: ""
                                ).lowercase(Locale.ROOT)
                            // Checked in order and the first match wins. For example, "pending
                            // approval" contains "approve" and becomes "approved". Text matching
                            // none of the groups becomes an empty string.
                            val newState =
                                if (
                                    state.contains("approve") ||
                                        state.contains("accept") ||
                                        state.contains("returned") ||
                                        state.contains("dikembalikan")
                                ) {
                                    "approved"
                                } else if (
                                    state.contains("pending") ||
                                        state.contains("review") ||
                                        state.contains("requested") ||
                                        state.contains("ditinjau")
                                ) {
                                    "pending"
                                } else if (
                                    state.contains("reject") ||
                                        state.contains("tolak")
                                ) {
                                    "rejected"
                                } else if (state.contains("cancel")) {
                                    "cancelled"
                                } else {
                                    ""
                                }
                            // A blank keyword or a missing context skips the save, so any keyword
                            // cached earlier for that order is kept.
                            if (!newState.isBlank() && context != null) {
                                AppPreferences.saveRefundState(item.id, context, newState)
                            }
                        }
                    } catch (e: Exception) {}
                }
            } else {
                // A non-success status is reported even when a list is already shown, unlike the
                // exception path below.
                errorState.value = "Gagal memuat pesanan: ${response.status}"
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
            // Connection errors surface only when no orders are shown; otherwise the old list
            // stays and errorState is left unchanged.
            if (ordersState.value.isEmpty()) {
                errorState.value = "Terjadi kesalahan koneksi: ${e2.message}"
            }
        }
    } finally {
        // Runs on success, on failure and on coroutine cancellation, so the loading flag never
        // stays raised.
        loadingState.value = false
    }
}
