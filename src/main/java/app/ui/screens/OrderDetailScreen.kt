/*
 * Shows one order's details on a Compose screen. It derives a phase from the order's status and
 * delivery status, and that phase decides which rows, buttons and dialogs appear. Each dialog
 * (confirm receipt, tracking input, cancel, review, return request) is driven by a remembered flag
 * that a button sets and the dialog clears. Side effects load reviewed order ids from encrypted
 * preferences, sync the tracking fields, tick a payment countdown every second, and fetch the
 * user's orders to fill in invoice photos and the address hint. Back navigation, by system back or
 * the top bar arrow, hands the source tab to the previous entry before popping.
 */
package app.ui.screens

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import app.ui.components.ReviewDialog
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * One label and value pair on a full-width row: the gray label sits at the left edge and the
 * darker value at the right, both in 12 sp text.
 */
@Composable
fun InfoRow(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, color = Color.Gray, fontSize = 12.sp)
        Text(value, color = Color.DarkGray, fontSize = 12.sp)
    }
}

/** Sets a flag; the Java order actions (OrderItemAction) call it here. */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailScreen(
    navController: NavController,
    item: OrderHistoryItem
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current

    // Background colour for the Scaffold container set further down.
    val _grayBg = Color(0xFFF5F5F5)

    val role = AppPreferences.currentUser?.role ?: 0
    val isAdmin = role >= 1 &&
        (AppPreferences.adminGateRole.equals("admin", ignoreCase = true) ||
            AppPreferences.adminGateRole.equals("super_admin", ignoreCase = true))
    val currentEntry = navController.currentBackStackEntry
    // The tab this screen was opened from, if the caller stored one; when it is null, going back
    // only pops.
    val sourceTab = currentEntry?.savedStateHandle?.get<Int>("source_tab")
    // System back does the same as the top bar arrow. It copies source_tab onto the previous
    // entry's savedStateHandle before popping, so the value is there for the previous screen to
    // read.
    BackHandler {
        if (sourceTab != null) {
            navController.previousBackStackEntry?.savedStateHandle?.set("source_tab", sourceTab)
        }
        navController.popBackStack()
    }

    var showTrackingDialog by remember { mutableStateOf(false) }
    var showConfirmDialog by remember { mutableStateOf(false) }
    var showReviewDialog by remember { mutableStateOf(false) }
    // Kept as a state object as well as a delegate because the refund submit button
    // (ScreenButtonLambda) receives this object and closes the dialog through it.
    val showRefundDialogState = remember { mutableStateOf(false) }
    var showRefundDialog by showRefundDialogState
    // The tracking input (TrackingInputContent), the shipping card (OrderShippingInfoCard) and the
    // cancel button (OrderDetailButtonLambda) take these states themselves.
    val resiState = remember { mutableStateOf(item.resi ?: "") }
    var resi by resiState
    val courierState = remember { mutableStateOf(item.courier ?: "") }
    var courier by courierState
    val isLoadingState = remember { mutableStateOf(false) }
    var isLoading by isLoadingState
    val showCancelDialog = remember { mutableStateOf(false) }
    var reviewedOrderIds by remember { mutableStateOf(emptySet<Int>()) }

    LaunchedEffect(Unit) {
        // Stored ids are strings; entries that don't parse as integers are dropped, so a stored
        // set {"12", "x"} becomes {12}.
        reviewedOrderIds = AppPreferences.getEncryptedPrefs(context).getStringSet("reviewed_orders", emptySet()).orEmpty().mapNotNull { it.toIntOrNull() }.toSet()
    }

    // Keeps the editable tracking fields in sync with the shown order
    LaunchedEffect(item.id) {
        val raw = item.resi ?: ""
        resi = AppLogger.normalizeTrackingNumber(raw)
        // The debug log is written only when there was a tracking number and normalizing changed
        // it.
        if (raw.isNotBlank() && raw != resi) {
            AppLogger.logResiNormalizeDebug(item.orderCode, raw, resi, "UI_ORDER_DETAIL_INIT")
        }
        // resolveCourier returns a pair; only its first element becomes the courier.
        courier = AppLogger.resolveCourier(item.courier, resi, item.createdAt).first
    }

    val invoicePhotos = remember { mutableStateOf<List<String>>(emptyList()) }
    val needsAddressUpdate = remember { mutableStateOf(true) }

    // Both status texts are lowercased before the keyword checks, and a null status becomes an
    // empty string.
    val safeStatus = (item.status ?: "").lowercase()
    val safeDelivery = (item.deliveryStatus ?: "").lowercase()
    val isCancelled = containsAny(safeStatus, listOf("cancel", "batal")) ||
        containsAny(safeDelivery, listOf("cancel", "batal"))
    val isFailed = containsAny(
        safeStatus,
        listOf("failed", "gagal", "expired", "timeout", "payment_failed")
    ) ||
        containsAny(
            safeDelivery,
            listOf("failed", "gagal", "expired", "timeout", "payment_failed")
        )
    val isCompleted = containsAny(
        safeStatus,
        listOf("completed", "selesai", "finish", "done", "berhasil")
    ) ||
        containsAny(
            safeDelivery,
            listOf("completed", "selesai", "finish", "done", "berhasil")
        )
    val isShipped = containsAny(
        safeStatus,
        listOf("shipped", "dikirim")
    ) ||
        containsAny(
            safeDelivery,
            listOf("shipped", "dikirim")
        )
    val isProcessing = containsAny(
        safeStatus,
        listOf("processing", "disiapkan", "paid", "dikemas")
    ) ||
        containsAny(
            safeDelivery,
            listOf("processing", "disiapkan", "paid", "dikemas")
        )

    // The order of the branches sets the precedence. If containsAny matches "processing" in the
    // status and "cancel" in the delivery status, the result is "cancelled", because cancellation
    // is tested first.
    val normalizedStatus = when {
        isCancelled -> "cancelled"
        isFailed -> "failed"
        isCompleted -> "completed"
        isShipped -> "shipped"
        isProcessing -> "processing"
        else -> "pending"
    }
    // Phases 1 to 4 follow the normal flow. Cancelled and failed get negative numbers, so none of
    // the phase checks in this screen (1 for the timer, hint and cancel, 3 for receipt, 4 for
    // return) shows anything for them.
    val phase = when (normalizedStatus) {
        "pending" -> 1
        "processing" -> 2
        "shipped" -> 3
        "completed" -> 4
        "cancelled" -> -1
        "failed" -> -2
        else -> 1
    }

    val createdAtMs = remember(item.createdAt) {
        try {
            // The timestamp is read as Jakarta time whatever the device's zone is, and the payment
            // deadline is set one day (86,400,000 ms) after creation.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
            val d = sdf.parse(item.createdAt)
            val created = d?.time ?: 0L
            if (created > 0) created + (24 * 60 * 60 * 1000) else 0L
        } catch (_: Exception) {
            0L
        }
    }
    // Keyed on the deadline, so a new createdAt resets the countdown at once instead of waiting
    // for the next tick.
    var timeLeftMs by remember(createdAtMs) {
        mutableStateOf(maxOf(0L, createdAtMs - System.currentTimeMillis()))
    }

    LaunchedEffect(createdAtMs) {
        // Ticks once a second, clamping at zero. The loop ends only when the effect is cancelled,
        // because the screen leaves composition or the deadline key changes.
        while (true) {
            delay(1000)
            timeLeftMs = maxOf(0L, createdAtMs - System.currentTimeMillis())
        }
    }

    val timerText = remember(timeLeftMs) {
        // Whole seconds split into hours, minutes and seconds: 3,725,000 ms gives 3725 s, shown as
        // 01:02:05.
        val s = timeLeftMs / 1000
        String.format("%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60)
    }

    LaunchedEffect(Unit) {
        try {
            // Fetches every order of the current user (id 0 when no one is logged in) and picks
            // the one with this order's id.
            val res = RetrofitClient.instance.getOrders(AppPreferences.currentUser?.id ?: 0)
            if (res.status.equals("success", ignoreCase = true) && res.data != null) {
                val match = res.data.find { it.id == item.id }
                if (match != null) {
                    invoicePhotos.value = match.invoicePhotos ?: emptyList()
                    // A missing flag counts as true. While the fetch is running, or if it fails,
                    // the defaults stay in place: no photos, and the address hint shown for
                    // pending orders.
                    needsAddressUpdate.value = match.needsShippingAddressUpdate ?: true
                }
            }
        } catch (_: Exception) {}
    }

    if (showConfirmDialog) {
        AlertDialog(
            onDismissRequest = { showConfirmDialog = false },
            confirmButton = {
                TextButton(
                    enabled = !isLoading,
                    onClick = {
                        scope.launch {
                            isLoading = true
                            // The status update gets a one-item list and fresh flags made on the
                            // spot. The toast, the loading reset, closing the dialog and popping
                            // back all follow inside the same coroutine.
                            updateOrderStatus(item, context, mutableStateOf(listOf(item)), mutableStateOf(false), mutableStateOf<String?>(null))
                            Toast.makeText(context, "Pesanan dikonfirmasi", Toast.LENGTH_SHORT).show()
                            isLoading = false
                            showConfirmDialog = false
                            navController.popBackStack()
                        }
                    }
                ) { Text("Ya") }
            },
            dismissButton = {
                TextButton(onClick = { showConfirmDialog = false }) { Text("Batal") }
            },
            title = { Text("Konfirmasi Pesanan") },
            text = { Text("Apakah pesanan sudah diterima?") }
        )
    }

    if (showTrackingDialog) {
        AlertDialog(
            onDismissRequest = { showTrackingDialog = false },
            confirmButton = {
                TextButton(
                    enabled = !isLoading,
                    onClick = {
                        if (resi.isBlank()) {
                            // A blank tracking number keeps the dialog open and shows a toast
                            // instead of saving.
                            Toast.makeText(context, "Nomor resi wajib diisi", Toast.LENGTH_SHORT).show()
                        } else {
                            scope.launch {
                                isLoading = true
                                isLoading = false
                                showTrackingDialog = false
                            }
                        }
                    }
                ) { Text("Simpan") }
            },
            dismissButton = {
                TextButton(onClick = { showTrackingDialog = false }) { Text("Batal") }
            },
            title = { Text("Input Resi") },
            text = { TrackingInputContent(resiState, courierState).Content() }
        )
    }

    // The red confirm button (OrderDetailButtonLambda) cancels the order on the server and goes
    // back; it sets the loading flag first and closes this dialog when the cancel went through.
    if (showCancelDialog.value) {
        AlertDialog(
            onDismissRequest = { showCancelDialog.value = false },
            confirmButton = OrderDetailButtonLambda(scope, item, navController, context, isLoadingState, showCancelDialog) as @Composable () -> Unit,
            dismissButton = {
                TextButton(onClick = { showCancelDialog.value = false }) { Text("Batal") }
            },
            title = { Text("Batalkan Pesanan") },
            text = { Text("Apakah Anda yakin ingin membatalkan pesanan ini?") }
        )
    }

    if (showReviewDialog) {
        ReviewDialog(
            item,
            { showReviewDialog = false },
            { _, _ ->
                scope.launch {
                    Toast.makeText(context, "Ulasan terkirim", Toast.LENGTH_SHORT).show()
                    showReviewDialog = false
                }
            }
        )
    }

    if (showRefundDialog) {
        // These states are remembered inside the if, so they leave composition when the dialog
        // closes and start empty each time it is reopened.
        val refundType = remember { mutableStateOf<String?>(null) }
        val otherReason = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val isSubmitting = remember { mutableStateOf(false) }
        val uris = remember { mutableStateListOf<Uri>() }

        // Both pickers add to the same attachment list, one Uri per pick. A cancelled pick returns
        // null and adds nothing.
        val pickImages = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent(),
            onResult = { uri -> if (uri != null) uris.add(uri) }
        )
        val pickVideo = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent(),
            onResult = { uri -> if (uri != null) uris.add(uri) }
        )

        // The return form (ReturnRequestForm) and its submit button (ScreenButtonLambda branch 1):
        // the button checks the reason and the attachments, then sends the request
        // (SubmitRefundEvidence), which closes this dialog and opens the return's status.
        AlertDialog(
            onDismissRequest = { showRefundDialog = false },
            confirmButton = ScreenButtonLambda(context, refundType, otherReason, isSubmitting, description, showRefundDialogState, uris, item, scope, navController) as @Composable () -> Unit,
            dismissButton = {
                TextButton(onClick = { showRefundDialog = false }) { Text("Batal") }
            },
            title = { Text("Ajukan Refund") },
            text = {
                ReturnRequestForm(uris, refundType as MutableState<String>, otherReason, { pickImages.launch("image/*") }, { pickVideo.launch("video/*") })
            }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Detail Pesanan") },
                navigationIcon = {
                    IconButton(onClick = {
                        if (sourceTab != null) {
                            navController.previousBackStackEntry?.savedStateHandle?.set("source_tab", sourceTab)
                        }
                        navController.popBackStack()
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            if (phase == 3 && !isCancelled) {
                Button(
                    onClick = { showConfirmDialog = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                ) { Text("Pesanan Diterima") }
            }
        },
        containerColor = _grayBg
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The payment deadline row shows only for pending orders with time left, so it
            // disappears when the countdown reaches zero.
            if (phase == 1 && timeLeftMs > 0L) {
                InfoRow("Batas pembayaran", timerText)
            }
            InfoRow("Status", item.status ?: "-")
            // Courier, tracking number (with its tracking link once shipped) and the order's date.
            OrderShippingInfoCard(item, phase, context, courierState)(this)
            // Only the number of invoice photos is shown, not the photos themselves.
            if (invoicePhotos.value.isNotEmpty()) {
                InfoRow("Foto invoice", invoicePhotos.value.size.toString())
            }
            // The address hint needs both the fetched flag and a pending order.
            if (needsAddressUpdate.value && phase == 1) {
                Text("Alamat pengiriman perlu diperbarui", color = Color.Gray, fontSize = 12.sp)
            }
            // A completed order can be returned.
            if (phase == 4) {
                OutlinedButton(onClick = { showRefundDialog = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("Ajukan Pengembalian")
                }
            }
            // A pending order can still be cancelled.
            if (phase == 1) {
                OutlinedButton(onClick = { showCancelDialog.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("Batalkan Pesanan", color = Color.Red)
                }
            }
            // Copies the order code to the clipboard and confirms with a short toast.
            TextButton(onClick = {
                clipboardManager.setText(AnnotatedString(item.orderCode ?: ""))
                Toast.makeText(context, "Disalin", Toast.LENGTH_SHORT).show()
            }) { Text("Salin kode pesanan") }
        }
    }
}
