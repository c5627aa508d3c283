/*
 * Shows one order's invoice. The Download PDF button runs the export in a coroutine, so the click
 * does not wait on it.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.ReceiptPrinter
import app.ui.components.VapeStoreTopBar
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.launch

/**
 * The invoice of one order (route "invoice", the order handed over under "order"): its number and
 * total, and a button that writes the A4 PDF to Downloads (exportInvoicePdf).
 */
@Composable
fun InvoiceScreen(navController: NavController, order: OrderHistoryItem) {
    // LocalContext can only be read during composition, so the context is read here and captured
    // by the click.
    val context = LocalContext.current
    // This scope ends when the screen leaves composition, which cancels an export still running.
    val scope = rememberCoroutineScope()
    Scaffold(topBar = { VapeStoreTopBar(navController, true, "Invoice Pembayaran") }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // An order with id 42 and no order number shows "#INV-42".
            Text(order.orderNumber ?: "#INV-${order.id}", fontWeight = FontWeight.Bold)
            Text(ReceiptPrinter.formatRupiah(order.totalAmount))
            // Each tap launches a new export in this screen's scope, even while an earlier export
            // is still running.
            Button(onClick = { scope.launch { exportInvoicePdf(context, order) } }, modifier = Modifier.fillMaxWidth()) {
                Text("Download PDF")
            }
        }
    }
}
