/*
 * Shows one order's return request: RefundReviewScreen loads the request per order id into
 * remembered states and passes the status, reason and evidence list to RefundReviewContent inside
 * a Scaffold with a back-enabled top bar. RefundReviewCardContent and RefundReviewCardContent2 are
 * the card bodies for the returned product and the approved refund figures.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.invoice.style.ReceiptPrinter
import app.ui.components.VapeStoreTopBar
import coil.compose.AsyncImage
import com.example.vapestore.data.OrderHistoryItem

/**
 * The return request of one order (route refund_review/{orderId}): loads its status, reason and
 * evidence (loadRefundStatusAction), then shows them through RefundReviewContent.
 */
@Composable
fun RefundReviewScreen(navController: NavController, orderId: Int) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // These states survive recomposition; loading starts true and status empty, and all of them
    // are handed to loadRefundStatusAction.
    val status = remember { mutableStateOf("") }
    val evidences = remember { mutableStateOf<List<String>?>(null) }
    val reason = remember { mutableStateOf<String?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    val mediaUrls = remember { mutableStateOf<List<String>>(emptyList()) }
    // Keyed on orderId, so the load runs on first show and again if the id changes; mediaUrls is
    // copied from evidences once the call returns, with null evidence becoming an empty list.
    LaunchedEffect(orderId) {
        loadRefundStatusAction(orderId, context, status, evidences, reason, error, loading)
        mediaUrls.value = evidences.value ?: emptyList()
    }
    Scaffold(
        topBar = { VapeStoreTopBar(navController, true, "Pengembalian") },
        content = { padding -> RefundReviewContent(navController, status, reason, mediaUrls, context, scope, orderId).invoke(padding) }
    )
}

/** The returned product in the review: the first item's picture, name and quantity, and the order total. */
@Composable
fun RefundReviewCardContent(orderItem: OrderHistoryItem) {
    // Null when items is null or empty; the card then has no picture or quantity and its title
    // falls back to the order number, or to "#" and the id, e.g. "#42".
    val first = orderItem.items?.firstOrNull()
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (first != null) {
            AsyncImage(model = first.getFullImageUrl(), contentDescription = null, modifier = Modifier.size(56.dp))
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(first?.productName ?: (orderItem.orderNumber ?: "#${orderItem.id}"), fontWeight = FontWeight.Bold)
            if (first != null) Text("x${first.quantity}", color = Color.Gray, fontSize = 12.sp)
            // The total is formatted by ReceiptPrinter.formatRupiah whether or not an item exists.
            Text(ReceiptPrinter.formatRupiah(orderItem.totalAmount), fontSize = 14.sp)
        }
    }
}

/** The approved refund: the amount, the day it was approved and when the money is expected. */
@Composable
fun RefundReviewCardContent2(refundTotal: String, approvalDate: String, estimatedDate: String) {
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Each label and value pair becomes one row, label at the start and value at the end via
        // SpaceBetween, in the order given.
        for ((label, value) in listOf("Total Pengembalian" to refundTotal, "Disetujui" to approvalDate, "Estimasi Dana Masuk" to estimatedDate)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, color = Color.Gray, fontSize = 12.sp)
                Text(value, fontWeight = FontWeight.Bold, fontSize = 12.sp)
            }
        }
    }
}
