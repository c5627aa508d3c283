/*
 * Shows the admin order list and the card for one order. AdminOrdersScreen checks the user's role
 * and gate value, then loads every order once through loadAdminOrders. It narrows the list with
 * matchesFilter for the selected tab and with a search query, sorts it, and hands each row index
 * to ListItemContent4. AdminOrderCard works from one OrderHistoryItem: it derives status flags
 * from lowercased status strings to pick stickers and labels, prints receipts in coroutines, and
 * keeps several dialog flags in remembered state. The loading, list and error MutableState holders
 * are created by the screen and shared with the loader, the top bar and the row builder.
 */
@file:JvmName("AdminOrdersKt")

package app.ui.screens

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Print
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.network.RefundDetail
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.AppPreferences
import app.invoice.style.printReceiptToPrinter
import java.util.Locale
import kotlinx.coroutines.launch

// --- Card Pesanan untuk List ---
@Composable
fun AdminOrderCard(item: OrderHistoryItem, onDetailClick: () -> Unit, onCancelClick: () -> Unit, onAction: () -> Unit, onPrimaryAction: () -> Unit, onSecondaryAction: () -> Unit) {
    // The context is kept for Toasts and receipt printing, and the scope launches the print
    // coroutines started from click handlers.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val showResi = remember { mutableStateOf(false) }
    // The refund dialog at the end of the card opens only when showResi is true and this holds a
    // non-null RefundDetail.
    val showRefund = remember { mutableStateOf<RefundDetail?>(null) }
    val showRefundDialog = remember { mutableStateOf(false) }
    val showResiDialog = remember { mutableStateOf(false) }
    // Resi and courier are seeded from the item only when first remembered, with no key, so text
    // typed into the dialog stays until the card leaves composition.
    val resi = remember { mutableStateOf(item.resi ?: "") }
    val courier = remember { mutableStateOf(item.courier ?: "") }
    // While true, this disables the save button so a second update can't start during a request.
    val isSavingResi = remember { mutableStateOf(false) }
    // The action button opens this dialog, and confirming it calls onPrimaryAction.
    val showActionConfirm = remember { mutableStateOf(false) }
    val showSecondConfirm = remember { mutableStateOf(false) }
    // Delivery status takes priority over status, and a null falls back to an empty string.
    // Example: deliveryStatus null and status "Pending" give "pending", so isPendingPayment is
    // true.
    val status = (item.deliveryStatus ?: item.status).orEmpty().lowercase(Locale.ROOT)

    // Status akhir (batal/gagal/selesai) dan status menunggu pembayaran
    val isCancelled = status.contains("cancel") || status.contains("batal") || status.contains("completed") || status.contains("selesai") || status.contains("failed") || status.contains("gagal") || status.contains("expired") || status.contains("timeout") || status.contains("void") || status.contains("declined") || status.contains("failure")
    // These are substring tests, so "belum dibayar" and "menunggu konfirmasi" both count as
    // pending payment.
    val isPendingPayment = status.contains("pending") || status.contains("unpaid") || status.contains("menunggu") || status.contains("belum bayar") || status.contains("belum dibayar")
    // The clickable CANCEL sticker and the cancel icon both open this confirmation, and confirming
    // it calls onCancelClick.
    val showCancelConfirm = remember { mutableStateOf(false) }

    if (showResiDialog.value) {
        AlertDialog(
            onDismissRequest = { showResiDialog.value = false },
            confirmButton = { 
                val saveScope = rememberCoroutineScope()
                Button(enabled = !isSavingResi.value, onClick = {
                    saveScope.launch {
                        // The flag is raised inside the coroutine. The finally block lowers it
                        // again on success, on a failure reply or on an exception.
                        isSavingResi.value = true
                        try {
                            // The dialog sends whatever is in the two fields, including empty
                            // strings.
                            val resp = RetrofitClient.instance.updateOrderForm(
                                orderId = item.id, resi = resi.value, courier = courier.value
                            )
                            // Success is an exact, case-sensitive match on "success", while
                            // loadAdminOrders ignores case.
                            if (resp.status == "success") {
                                Toast.makeText(context, "Resi disimpan", Toast.LENGTH_SHORT).show()
                                // onAction runs before the dialog closes so that the parent can
                                // react to the saved resi, and the dialog stays open on failure so
                                // the text can be retried.
                                onAction()
                                showResiDialog.value = false
                            } else Toast.makeText(context, "Gagal: ${resp.message}", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) { Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show() } finally { isSavingResi.value = false }
                    }
                }) { Text("Simpan") } 
            },
            dismissButton = { TextButton({ showResiDialog.value = false }) { Text("Batal") } },
            title = { Text("Input Nomor Resi") },
            text = {
                Column {
                    // Each keystroke writes straight into the remembered state, which the save
                    // handler reads.
                    OutlinedTextField(resi.value, { resi.value = it }, label = { Text("No Resi") }, modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(courier.value, { courier.value = it }, label = { Text("Kurir") }, modifier = Modifier.fillMaxWidth())
                }
            }
        )
    }

    // Dialog konfirmasi untuk tombol aksi admin
    if (showActionConfirm.value) {
        // Confirming calls onPrimaryAction first and then closes the dialog, and dismissing only
        // closes it.
        AlertDialog(
            onDismissRequest = { showActionConfirm.value = false },
            confirmButton = { Button(onClick = { onPrimaryAction(); showActionConfirm.value = false }) { Text("Ya, Lanjutkan") } },
            dismissButton = { TextButton({ showActionConfirm.value = false }) { Text("Batal") } },
            title = { Text("Konfirmasi Aksi") },
            text = { Text("Apakah Anda yakin ingin memproses pesanan ini?") }
        )
    }
    // This dialog has the same shape as the one above but calls onSecondaryAction when confirmed.
    if (showSecondConfirm.value) {
        AlertDialog(
            onDismissRequest = { showSecondConfirm.value = false },
            confirmButton = { Button(onClick = { onSecondaryAction(); showSecondConfirm.value = false }) { Text("Ya, Konfirmasi") } },
            dismissButton = { TextButton({ showSecondConfirm.value = false }) { Text("Batal") } },
            title = { Text("Konfirmasi Aksi") },
            text = { Text("Apakah Anda yakin ini sudah sesuai?") }
        )
    }

    // The card shows the header stickers, date, product lines, the price breakdown, the address
    // row with action buttons, and the resi badge, in that order.
    Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)) {
        // Total is the server's totalAmount as given, and the breakdown rows below never recompute
        // it.
        val total = item.totalAmount
        val address = item.orderAddress
        // Payment status and method are compared as exact strings, with null treated as empty.
        val paymentStatus = item.paymentStatus.orEmpty()
        val pm = item.paymentMethod.orEmpty()
        // Sticker cancel: failed, cancelled/batal, expired, atau unpaid/belum bayar (selain COD)
        val shouldShowCancel = when {
            // A paid or COD-pending payment never shows the cancel sticker, whatever the order
            // status says.
            paymentStatus == "paid" || paymentStatus == "pending_cod" || paymentStatus == "cash_on_delivery" -> false
            // Once the payment isn't paid, every tronapi order shows the cancel sticker.
            pm == "tronapi" -> true // QRIS: expired = cancelled, unpaid = belum bayar
            // A COD order shows it only for an explicitly cancelled payment or a cancelled, failed
            // or expired status. Example: COD with paymentStatus "expired" and status "dikemas"
            // gives false here.
            pm == "cod" || item.isCod -> paymentStatus == "cancelled" || CustomerOrderUtils.isCancelledStatus(status) || CustomerOrderUtils.isFailedStatus(status) || CustomerOrderUtils.isExpiredStatus(status)
            // For other methods, a pending payment also counts as cancel-worthy.
            isPendingPayment || CustomerOrderUtils.isFailedStatus(status) || CustomerOrderUtils.isCancelledStatus(status) || CustomerOrderUtils.isExpiredStatus(status) -> true
            // This branch is reached only when no branch above matched.
            paymentStatus == "expired" || paymentStatus == "failed" -> true
            else -> false
        }
        Column(modifier = Modifier.padding(16.dp)) {
             Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                 val orderNum = item.orderNumber ?: ""
                 // With weight fill = false, the order number takes only the space it needs but
                 // can shrink and ellipsize when the stickers need room.
                 if (orderNum.isNotEmpty()) Text(orderNum, fontWeight = FontWeight.ExtraBold, color = Color.Black, modifier = Modifier.weight(1f, fill = false).padding(end = 8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)

                 // Sticker: Gagal Bayar / Menunggu Pembayaran / Dikirim / Selesai
                 val isInApp = item.paymentMethod == "internal"
                 // A waiting-payment sticker needs a non-internal method, a pending status and no
                 // terminal status.
                 val isWaitingPay = !isInApp && isPendingPayment && !isCancelled
                 val isPaidEdge = !isInApp && (item.paymentStatus == "paid" || item.paymentStatus == "pending_cod")
                 val showPrintIcon = !isInApp && isPaidEdge
                 // Only the first matching branch draws a sticker, so a cancel sticker always
                 // hides the waiting-payment one.
                 when {
                   shouldShowCancel -> {
                     // Cancel dengan icon print sticker di sampingnya
                     if (showPrintIcon) {
                       // Worked example: total 50000, shipping 8000, discount 2000, points 1000
                       // gives a subtotal of 50000 − 8000 + 2000 + 1000 = 45000.
                       val subtotal = total - (item.manualShippingCost ?: 0) + (item.discountAmount ?: 0) + (item.pointsUsed ?: 0)
                       Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                         Card(modifier = Modifier.clickable { showCancelConfirm.value = true }, colors = CardDefaults.cardColors(containerColor = Color(0xFFFFFFFF)), border = BorderStroke(1.dp, Color(0xFFB71C1C)), shape = RoundedCornerShape(6.dp)) {
                           Text("CANCEL", color = Color(0xFFB71C1C), fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp), maxLines = 1)
                         }
                         Text("🖨️", fontSize = 22.sp, modifier = Modifier.clickable { scope.launch { try { val resp = RetrofitClient.instance.getOrders(item.userId); val orderItem = resp.data?.firstOrNull { it.orderNumber == item.orderNumber }; printReceiptToPrinter(context, orderNumber = item.orderNumber ?: "", customerName = orderItem?.orderAddress?.recipientName ?: item.orderAddress?.recipientName ?: "", shippingAddress = item.orderAddress?.let { CustomerOrderUtils.formatFullAddress(it) } ?: "", subtotal = subtotal, shippingCost = item.manualShippingCost ?: 0, discountAmount = item.discountAmount ?: 0, pointsUsed = item.pointsUsed ?: 0, pointsReward = item.pointsReward ?: 0, grandTotal = total, items = orderItem?.items ?: emptyList(), store = RetrofitClient.currentActiveStore) } catch (_: Exception) { printReceiptToPrinter(context, orderNumber = item.orderNumber ?: "", customerName = item.orderAddress?.recipientName ?: "", shippingAddress = item.orderAddress?.let { CustomerOrderUtils.formatFullAddress(it) } ?: "", subtotal = subtotal, shippingCost = item.manualShippingCost ?: 0, discountAmount = item.discountAmount ?: 0, pointsUsed = item.pointsUsed ?: 0, pointsReward = item.pointsReward ?: 0, grandTotal = total, items = emptyList(), store = RetrofitClient.currentActiveStore) } } })
                       }
                     } else {
                       // Without the paid print icon, the CANCEL sticker is a plain bordered label
                       // with no click handler.
                       Text("CANCEL", color = Color(0xFFB71C1C), fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.border(1.dp, Color(0xFFB71C1C), RoundedCornerShape(6.dp)).background(Color(0xFFFFFFFF), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp), maxLines = 1)
                     }
                   }
                   // The payment method is "internal" for in-app orders, and isWaitingPay excludes
                   // them.
                   isWaitingPay -> {
                     // In-app never shows "menunggu pembayaran"
                     Text("MENUNGGU PEMBAYARAN", color = Color(0xFFF57C00), fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.border(1.dp, Color(0xFFF57C00), RoundedCornerShape(6.dp)).background(Color(0xFFFFF3E0), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp))
                   }
                   paymentStatus == "expired" || paymentStatus == "failed" || shouldShowCancel -> {
                     Text("CANCELLED", color = Color(0xFFB71C1C), fontSize = 10.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.border(1.dp, Color(0xFFB71C1C), RoundedCornerShape(6.dp)).background(Color(0xFFFFFFFF), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp), maxLines = 1)
                   }
                 }
                 // The weighted spacer pushes the status pill and print button to the right edge.
                 Spacer(modifier = Modifier.weight(1f))
                 Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.align(Alignment.Top)) {
                     // The colour is chosen in order: red for any isCancelled match, which
                     // includes completed and selesai, then orange for pending payment, then blue.
                     Surface(
                         color = if (isCancelled) Color(0xFFB71C1C) else if (isPendingPayment) Color(0xFFE65100) else Color(0xFF1E3A8A),
                         shape = RoundedCornerShape(8.dp),
                         modifier = Modifier.padding(4.dp)
                     ) { Text(status.toStatusSentenceCase(), modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.Bold, color = Color.White) }
                     // Print Struk Pelanggan (kanan dari status) — hanya untuk paid order
                     val isPaid = !isInApp && (item.paymentStatus == "paid" || item.paymentStatus == "pending_cod" || status.lowercase().let { it.contains("selesai") || it.contains("completed") || it.contains("finish") })
                     if (isPaid) {
                         // Printing runs in a coroutine, so the network fetch and the printer call
                         // stay off the click handler itself.
                         IconButton(onClick = {
                             scope.launch {
                                 try {
                                     // Fetch full order data from API to get accurate items, shipping, etc.
                                     val resp = RetrofitClient.instance.getOrders(item.userId)
                                     val order = resp.data?.firstOrNull { it.orderNumber == item.orderNumber }
                                     // If no fetched order matches, the receipt is still printed,
                                     // with an empty item list.
                                     val printItems = order?.items ?: emptyList()
                                     // This uses the same subtotal formula as the worked example
                                     // above: total minus shipping, plus discount and points.
                                     val subtotal = total - (item.manualShippingCost ?: 0) + (item.discountAmount ?: 0) + (item.pointsUsed ?: 0)
                                     // The recipient name prefers the freshly fetched order and
                                     // falls back to the card's own address. The shipping address
                                     // always comes from the card.
                                     printReceiptToPrinter(context, orderNumber = item.orderNumber ?: "", customerName = order?.orderAddress?.recipientName ?: item.orderAddress?.recipientName ?: "", shippingAddress = item.orderAddress?.let { CustomerOrderUtils.formatFullAddress(it) } ?: "", shippingMethod = "", paymentMethod = "", subtotal = subtotal, shippingCost = item.manualShippingCost ?: 0, discountAmount = item.discountAmount ?: 0, pointsUsed = item.pointsUsed ?: 0, pointsReward = item.pointsReward ?: 0, grandTotal = total, items = printItems, isPrintAdmin = false, store = RetrofitClient.currentActiveStore)
                                 } catch (e: Exception) {
                                     // Fallback: print without the item list
                                     val subtotal = total - (item.manualShippingCost ?: 0) + (item.discountAmount ?: 0) + (item.pointsUsed ?: 0)
                                     // This branch runs on any exception, whether from the fetch
                                     // or from the first print call, and prints once more without
                                     // items.
                                     printReceiptToPrinter(context = context, orderNumber = item.orderNumber ?: "", customerName = item.orderAddress?.recipientName ?: "", shippingAddress = item.orderAddress?.let { CustomerOrderUtils.formatFullAddress(it) } ?: "", shippingMethod = "", paymentMethod = "", subtotal = subtotal, shippingCost = item.manualShippingCost ?: 0, discountAmount = item.discountAmount ?: 0, pointsUsed = item.pointsUsed ?: 0, pointsReward = item.pointsReward ?: 0, grandTotal = total, items = emptyList(), isPrintAdmin = false, store = RetrofitClient.currentActiveStore)
                                 }
                             }
                         }) {
                             Icon(Icons.Default.Print, contentDescription = "Print Struk", tint = ChatBlueLight, modifier = Modifier.size(24.dp))
                         }
                     }
                 }
             }
             // If createdAt is null, the row shows an empty date. The right label reads "COD" for
             // cash orders and "ON" otherwise.
             Row(modifier = Modifier.fillMaxWidth()) {
                 Text(item.createdAt ?: "", style = MaterialTheme.typography.bodySmall, color = Color.Black.copy(alpha = 0.84f), modifier = Modifier.weight(1f))
                 Text(if (item.isCod) "COD" else "ON" , style = MaterialTheme.typography.labelSmall, color = Color.Black.copy(alpha = 0.72f))
             }
             HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), thickness = 1.dp, color = Color.Black.copy(alpha = 0.35f))
             // Items tanpa bonus, bonus ditampilkan terpisah
             item.items.orEmpty().forEach { prod ->
                 Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                     // One row is drawn per product as quantity, name and the raw price value, and
                     // an empty or null list draws none.
                     Text(text = "${prod.quantity}x ${prod.productName}", modifier = Modifier.weight(1f), color = Color.Black)
                     Text("Rp ${prod.price}", color = Color.Black)
                 }
             }
             // The QRIS bonus line appears only for a positive bonus and is always priced at Rp 0,
             // so it adds nothing to the listed amounts.
             val tronApiBonus = item.tronApiBonusSaldo ?: 0
             if (tronApiBonus > 0) {
                 Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                     Text("1x Bonus Saldo QRIS", modifier = Modifier.weight(1f), color = Color(0xFF16A34A))
                     Text("Rp 0", color = Color(0xFF16A34A), fontWeight = FontWeight.Bold)
                 }
             }
             Spacer(modifier = Modifier.height(6.dp))
             HorizontalDivider()
             Spacer(modifier = Modifier.height(6.dp))
             // Ongkir
             if ((item.manualShippingCost ?: 0) > 0) {
                 // The shipping row is drawn only when manualShippingCost is above zero, and a
                 // null counts as zero.
                 Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                     Text("Ongkir", style = MaterialTheme.typography.labelSmall, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, color = Color.Black)
                     Text("Rp ${item.manualShippingCost ?: 0}", style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold, color = Color.Black)
                 }
             }
             // The discount row is drawn only for a positive amount and is shown as a negative
             // value.
             if ((item.discountAmount ?: 0) > 0) {
                 Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                     Text("Diskon", style = MaterialTheme.typography.labelSmall, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, color = Color.Black)
                     Text("-Rp ${item.discountAmount ?: 0}", style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold, color = Color.Black)
                 }
             }
             // The points voucher row is drawn only when points were used.
             if ((item.pointsUsed ?: 0) > 0) {
                 Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                     // A non-null voucher code is appended in parentheses. Example: code X gives
                     // "Voucher Tukar Poin (X)".
                     Text("Voucher Tukar Poin${item.voucherCode?.let { " ($it)" } ?: ""}", style = MaterialTheme.typography.labelSmall, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold, color = Color.Black)
                     Text("-Rp ${item.pointsUsed ?: 0}", style = MaterialTheme.typography.labelSmall, fontWeight = FontWeight.SemiBold, color = Color.Black)
                 }
             }
             Spacer(modifier = Modifier.height(4.dp))
             Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                 Text("Total", style = MaterialTheme.typography.labelSmall, modifier = Modifier.weight(1f), fontWeight = FontWeight.ExtraBold, color = Color.Black.copy(alpha = 0.75f))
                 // The total is printed without grouping, so 45000 shows as "Rp 45000".
                 Text("Rp ${total}", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.ExtraBold, color = Color.Black, maxLines = 1)
             }
             Spacer(modifier = Modifier.height(8.dp))
             HorizontalDivider()
             Spacer(modifier = Modifier.height(6.dp))
             Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                 // The recipient name gets a leading dash. With no address, only the dash shows.
                 Text("-" + (address?.recipientName ?: ""), fontWeight = FontWeight.Bold, color = Color.Black, modifier = Modifier.weight(1f))
                 // The Detail button hands navigation to the caller through onDetailClick.
                 TextButton(onClick = onDetailClick, colors = ButtonDefaults.textButtonColors(contentColor = ChatBlueLight), contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp)) { Text("Detail", modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) }
                 
                 // Tombol Aksi (Kanan)
                 TextButton(
                     onClick = { showActionConfirm.value = true }, 
                     colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
                     modifier = Modifier.background(ChatBlueLight, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 4.dp)
                 ) {
                     // The label only reflects status, and every label opens the same
                     // confirmation. Checks run in order, so completed beats cancelled. Example:
                     // "sedang dikirim" skips the first three checks and reads "Terkirim", while
                     // "packing" reads "Dikemas".
                     Text(
                         when {
                             CustomerOrderUtils.isCompletedStatus(status) -> "Selesai"
                             CustomerOrderUtils.isFailedStatus(status) || CustomerOrderUtils.isCancelledStatus(status) || CustomerOrderUtils.isExpiredStatus(status) -> "Dibatalkan"
                             isPendingPayment -> "Menunggu Pembayaran"
                             status.contains("dikemas", ignoreCase = true) || status.contains("disiapkan", ignoreCase = true) || status.contains("packing", ignoreCase = true) || status.contains("packed", ignoreCase = true) -> "Dikemas"
                             status.contains("dikirim", ignoreCase = true) -> "Terkirim"
                             else -> "Aksi"
                         }
                     )
                 }
                 
                 // Tombol Resi
                  TextButton(
                      onClick = { showResiDialog.value = true }, 
                      colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
                      modifier = Modifier.background(ChatBlueLight, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 4.dp)
                  ) {
                      // The label follows the saved item.resi, not the text currently in the
                      // dialog.
                      Text(if (item.resi.isNullOrEmpty()) "Input Resi" else "Edit Resi")
                  }
                 
                 // The cancel icon appears only while the order is being packed or prepared, and
                 // never once a terminal keyword is present.
                 if (status.contains("dikemas", ignoreCase = true) || status.contains("disiapkan", ignoreCase = true)) {
                     // ONLY show Cancel if not already cancelled or completed
                     if (!isCancelled && !status.contains("dibatalkan", ignoreCase = true) && !status.contains("batal", ignoreCase = true) && !status.contains("selesai", ignoreCase = true) && !status.contains("completed", ignoreCase = true)) {
                         IconButton(onClick = { showCancelConfirm.value = true }) {
                             Icon(Icons.Default.Cancel, contentDescription = "Cancel Order", tint = Color.Red)
                         }
                     }
                 }
             }

             // Cancel popup
             if (showCancelConfirm.value) {
                 // Confirming calls onCancelClick and then closes the popup. The card doesn't
                 // change the order itself.
                 AlertDialog(
                     onDismissRequest = { showCancelConfirm.value = false },
                     title = { Text("Konfirmasi Pembatalan") },
                     text = { Text("Apakah Anda yakin ingin membatalkan pesanan ini?") },
                     confirmButton = {
                         Button(onClick = { onCancelClick(); showCancelConfirm.value = false }, colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFB71C1C))) {
                             Text("Ya, Batalkan")
                         }
                     },
                     dismissButton = { TextButton(onClick = { showCancelConfirm.value = false }) { Text("Batal") } }
                 )
             }

             // Show Resi if exists
             if (!item.resi.isNullOrEmpty()) {
                 // The resi badge shows the saved server value, and a missing courier is displayed
                 // as "-".
                 Spacer(modifier = Modifier.height(8.dp))
                 Surface(
                     color = Color(0xFFF0FDF4),
                     shape = RoundedCornerShape(4.dp),
                     border = BorderStroke(1.dp, Color(0xFF16A34A)),
                     modifier = Modifier.padding(horizontal = 16.dp)
                 ) {
                     Text(
                         text = "Resi: ${item.resi} (${item.courier ?: "-"})",
                         style = MaterialTheme.typography.labelSmall,
                         fontWeight = FontWeight.Bold,
                         color = Color(0xFF16A34A),
                         modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
                     )
                 }
             }
             Spacer(modifier = Modifier.height(8.dp))
             // The raw payment method string is shown, or "-" when it is null.
             Text(item.paymentMethod ?: "-", style = MaterialTheme.typography.labelSmall, color = Color.Black.copy(alpha = 0.78f))
        }
    }
    // Dialog detail refund
    if (showResi.value && showRefund.value != null) {
        // The dialog closes by clearing showResi, but the stored RefundDetail stays in place.
        AlertDialog(
            onDismissRequest = { showResi.value = false },
            confirmButton = { Button(onClick = { showResi.value = false }) { Text("OK") } },
            title = { Text("Detail Refund", color = Color.Black) },
            text = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The enclosing check already required a non-null value in this composition.
                    val r = showRefund.value!!
                    Text("ID Refund: ${r.id}", color = Color.Black)
                    Text("Order: ${r.orderNumber}", fontWeight = FontWeight.Bold, color = Color.Black)
                    // Status and type fall back to the order's payment fields when the refund
                    // record lacks them.
                    Text("Status: ${r.status ?: item.paymentStatus}", color = Color.Black)
                    Text("Jumlah: Rp ${r.refundAmount}", fontWeight = FontWeight.Bold, color = Color.Black)
                    Text("Tipe: ${r.type ?: item.paymentMethod}", color = Color.Black)
                    Text("Tanggal Dibuat: ${r.createdAt ?: "-"}", color = Color.Black)
                }
            }
        )
    }
}


/**
 * Renders the admin order list with a search field, a tab row with counts, and a pager that shows
 * loading, error, empty or the row list. It reloads when another screen sets refresh_orders and
 * switches tab when it sets return_tab.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminOrdersScreen(navController: NavController) {
    val context = LocalContext.current
    // Without a signed-in user the role defaults to 0, which fails the check below.
    val role = ((AppPreferences.currentUser?.role) ?: 0)
    val gate = AppPreferences.adminGateRole
    // Access needs a role of at least 1 and a gate value of admin or super_admin, ignoring case.
    // The early return happens before any state is remembered.
    if (role < 1 || (!gate.equals("admin", ignoreCase = true) && !gate.equals("super_admin", ignoreCase = true))) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Akses ditolak. Hanya untuk Admin.", color = Color.Red, fontWeight = FontWeight.Bold)
        }
        return
    }

    val allOrders = remember { mutableStateOf<List<OrderHistoryItem>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    var searchQuery by remember { mutableStateOf("") }
    val selectedTabState = remember { mutableIntStateOf(0) }
    // The tab indices here are the same numbers that matchesFilter switches on.
    var selectedTab by selectedTabState // 0: Semua, 1: Belum Bayar, 2: Dikemas, 3: Dikirim, 4: Selesai, 5: Dibatalkan
    val tabs = listOf("Semua", "Belum Bayar", "Dikemas", "Dikirim", "Selesai", "Dibatalkan")
    val scope = rememberCoroutineScope()
    // The effect is keyed on Unit, so the first load runs once per entry into composition.
    LaunchedEffect(Unit) { loadAdminOrders(isLoading, allOrders, errorMessage) }
    val backStackEntry = navController.currentBackStackEntry
    // Another screen can set refresh_orders on this entry's savedStateHandle to request a reload.
    val shouldRefresh = backStackEntry?.savedStateHandle?.get<Boolean>("refresh_orders") ?: false
    // Resetting the flag to false after the reload lets a later true change the key and restart
    // the effect.
    LaunchedEffect(shouldRefresh) { if (shouldRefresh) { loadAdminOrders(isLoading, allOrders, errorMessage); backStackEntry?.savedStateHandle?.set("refresh_orders", false) } }
    val returnTab = backStackEntry?.savedStateHandle?.get<Int>("return_tab")
    // The requested tab is applied once and the key is removed, so recompositions don't force the
    // tab back.
    LaunchedEffect(returnTab) { returnTab?.let { selectedTab = it; backStackEntry?.savedStateHandle?.remove<Int>("return_tab") } }

    // The list is rebuilt on every recomposition. The tab filter runs first, then the search: the
    // trimmed, lowercased query must appear in the order number or recipient name, and an empty
    // query keeps everything. The sort is newest first by comparing createdAt strings, and null
    // dates end up last.
    var sorted = allOrders.value.filter { matchesFilter(it, selectedTab) }; sorted = sorted.filter { val q = searchQuery.trim().lowercase(Locale.ROOT); q.isEmpty() || ((it.orderNumber?.lowercase(Locale.ROOT) ?: "").contains(q)) || ((it.orderAddress?.recipientName?.lowercase(Locale.ROOT) ?: "").contains(q)) }; sorted = sorted.sortedByDescending { it.createdAt }
    // The top bar receives the same scope and shared states, so it can drive the loader's holders.
    Scaffold(topBar = ComposeContentLambda(navController, scope, isLoading, allOrders, errorMessage) as @Composable () -> Unit) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).background(MaterialTheme.colorScheme.background).padding(bottom = 58.dp)) {
            Column(modifier = Modifier.padding(bottom = 58.dp)) {
                Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        OutlinedTextField(
                            value = searchQuery,
                            onValueChange = { searchQuery = it },
                            label = { Text("Cari No Nota / Penerima") },
                            singleLine = true,
                            modifier = Modifier.fillMaxWidth().padding(12.dp)
                        )
                        // The page count follows the six tab titles.
                        val pagerState = rememberPagerState(pageCount = { tabs.size })
                        PrimaryTabRow(selectedTabIndex = selectedTab) {
                            tabs.forEachIndexed { index, title ->
                                val badgeCount = when (index) {
                                    // Badge counts use the full order list, not the searched one,
                                    // and the "Semua" tab gets no badge.
                                    1 -> allOrders.value.count { matchesFilter(it, 1) }
                                    2 -> allOrders.value.count { matchesFilter(it, 2) }
                                    3 -> allOrders.value.count { matchesFilter(it, 3) }
                                    4 -> allOrders.value.count { matchesFilter(it, 4) }
                                    5 -> allOrders.value.count { matchesFilter(it, 5) }
                                    else -> null
                                }
                                Tab(
                                    selected = selectedTab == index,
                                    onClick = { selectedTab = index },
                                    text = {
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Text(title)
                                            if (badgeCount != null) {
                                                Badge(modifier = Modifier.padding(start = 6.dp)) { Text(badgeCount.toString()) }
                                            }
                                        }
                                    }
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // Every page renders the same content, chosen from selectedTab, and the
                        // page index is ignored.
                        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { _ ->
                            Box(modifier = Modifier.fillMaxSize()) {
                                // Loading wins over an error, and an error wins over the empty
                                // message.
                                when {
                                    isLoading.value -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                                    errorMessage.value != null -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(errorMessage.value.orEmpty(), color = MaterialTheme.colorScheme.error) }
                                    sorted.isEmpty() -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Tidak ada pesanan di tab ini", color = MaterialTheme.colorScheme.onSurfaceVariant) }
                                    else -> {
                                        LazyColumn(contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                                            // Rows are keyed by order id so their remembered
                                            // dialog state follows the order when the list
                                            // reorders. Two orders with the same id would break
                                            // the key rule of LazyColumn.
                                            items(sorted.size, key = { sorted[it].id }) { index ->
                                                ListItemContent4(0, sorted, scope, context, allOrders as MutableState<Any?>, isLoading as MutableState<Any?>, errorMessage as MutableState<Any?>, navController, selectedTabState).invoke(this, index)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Puts an order into a tab by keyword substrings found in either its status or its delivery
 * status. Tab 0 and any unknown index accept every order.
 */
fun matchesFilter(item: OrderHistoryItem, tab: Int): Boolean {
    // Both fields are trimmed and lowercased before matching, and a null behaves like an empty
    // string, which matches no keyword.
    val st = (item.status ?: "").trim().lowercase(Locale.ROOT)
    val mt = (item.deliveryStatus ?: "").trim().lowercase(Locale.ROOT)
    val keywordsCancel = listOf("cancel","batal","cancelled","void","voided","declined","deny","ditolak")
    val keywordsFailed = listOf("failed","gagal","failure","fail","expired","expire","timeout","payment_failed","failed_payment","payment failed","gagal bayar","kedaluwarsa")
    // Failed and expired keywords also count as cancelled. Example: status "expired" lands only in
    // tab 5.
    val cancelled = st.let { containsAny(it, keywordsCancel) } || mt.let { containsAny(it, keywordsCancel) } || st.let { containsAny(it, keywordsFailed) } || mt.let { containsAny(it, keywordsFailed) }
    val completed = containsAny(st, listOf("completed","selesai","finish","done","berhasil")) || containsAny(mt, listOf("completed","selesai","finish","done","berhasil"))
    // "dikirim" also matches "sudah dikirim", since all checks are substring tests.
    val shipped = containsAny(st, listOf("shipped","dikirim","in transit","on delivery")) || containsAny(mt, listOf("shipped","dikirim","in transit","on delivery"))
    // "paid" is a substring of "unpaid", so "unpaid" is removed before this check and an unpaid
    // order doesn't count as processing.
    val processing = containsAny(st.replace("unpaid", ""), listOf("processing","paid","dikemas","disiapkan","packed","packing")) || containsAny(mt.replace("unpaid", ""), listOf("processing","paid","dikemas","disiapkan","packed","packing"))
    val keywordsWaiting = listOf("pending","unpaid","pending_payment","payment pending","awaiting","waiting","waiting payment","awaiting payment","menunggu","menunggu pembayaran","belum bayar","belum dibayar","belum_bayar","menunggu_bayar")
    // Waiting needs any one of these keywords in either field.
    val waitingPay = containsAny(st, keywordsWaiting) || containsAny(mt, keywordsWaiting)
    // The tabs overlap only where flags overlap. Example: status "paid" with delivery "dikirim" is
    // shipped, so it leaves tab 2 and shows in tab 3. A value with both "completed" and "cancel"
    // appears in tabs 4 and 5.
    return when (tab) {
        1 -> waitingPay && !cancelled && !completed && !shipped
        2 -> processing && !shipped && !completed && !cancelled
        3 -> shipped && !completed && !cancelled
        4 -> completed
        5 -> cancelled
        else -> true
    }
}

/**
 * The match is case-sensitive, so callers lowercase first. An empty needle list gives false, and
 * an empty needle matches any haystack.
 */
fun containsAny(haystack: String, needles: List<String>): Boolean { return needles.any { n -> haystack.contains(n) } }

// Loads all orders for the admin list and updates the loading, list and error states
suspend fun loadAdminOrders(isLoading: MutableState<Boolean>, orders: MutableState<List<OrderHistoryItem>>, errorMessage: MutableState<String?>) {
    // Loading is raised before the request, so the pager shows the spinner even when old orders
    // are present.
    isLoading.value = true
    try {
        // The current time in milliseconds goes out as ts, so each call sends a different value.
        val response = RetrofitClient.instance.getOrdersAdmin(ts = System.currentTimeMillis())
        // Success is matched ignoring case. A missing data list becomes an empty list rather than
        // an error.
        if (response.status.equals("success", ignoreCase = true)) {
            orders.value = response.data ?: emptyList()
            errorMessage.value = null
        } else {
            // The list is cleared on failure so that stale orders never show next to the error
            // text.
            orders.value = emptyList()
            errorMessage.value = "Gagal memuat pesanan: ${response.status}"
        }
    } catch (e: Exception) {
        // A coroutine cancellation is also an Exception here, so it lands in this branch too.
        orders.value = emptyList()
        errorMessage.value = "Kesalahan jaringan: ${e.message}"
    } finally {
        // The finally block clears loading on every path, so the spinner can't stick after a
        // failure.
        isLoading.value = false
    }
}
