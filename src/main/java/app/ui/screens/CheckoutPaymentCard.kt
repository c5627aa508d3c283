/*
 * Renders the checkout payment card and picks its layout from whether selectedPayment holds
 * "qris". For "qris" it shows a 200dp image, a full-width download button and a scan prompt. For
 * any other value, including null, it shows a 50dp-high image, the account number with a
 * copy-to-clipboard button and a fixed holder line. The selection is read from caller-owned state
 * on each recomposition, so changing it elsewhere swaps the layout.
 */
package app.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun CheckoutPaymentCard(
    accountName: String,
    accountNumber: String,
    selectedPayment: MutableState<String?>,
    context: Context,
) {
    // Add padding of 16.dp to all sides
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same "qris" test is repeated below; both tests must match so the QR image pairs with
        // the scan prompt and not with the account number row.
        if (selectedPayment.value == "qris") {
            // PaymentIcons.iconFor turns the selection into a drawable resource id for
            // painterResource; ContentScale.Fit keeps the image's aspect ratio inside the 200dp
            // box.
            Image(
                painter = painterResource(id = PaymentIcons.iconFor(selectedPayment.value)),
                contentDescription = accountName,
                modifier = Modifier
                    .size(200.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The handler takes a MutableState<Any>, so the String? state is cast; the cast is
            // unchecked because type arguments are erased at runtime, and the same state object is
            // passed, so the handler sees the live selection.
            @Suppress("UNCHECKED_CAST")
            Button(onClick = AdminActionHandler(context, selectedPayment as MutableState<Any>, 2), modifier = Modifier.fillMaxWidth()) { Text("Tap to Download QR") }
        } else {
            // Other methods get a short 50dp banner so the account number stays in view; a null
            // selection also lands here and reaches iconFor as null.
            Image(
                painter = painterResource(id = PaymentIcons.iconFor(selectedPayment.value)),
                contentDescription = accountName,
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // accountName appears in both layouts and also serves as the image's contentDescription.
        Text(accountName, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(4.dp))
        if (selectedPayment.value == "qris") {
            Text("Scan QRIS di atas untuk membayar", style = MaterialTheme.typography.bodyMedium)
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The account number is the most prominent text in this layout because it is what
                // the payer types or copies.
                Text(accountNumber, style = MaterialTheme.typography.headlineSmall)
                Spacer(modifier = Modifier.width(8.dp))
                // Copy to clipboard button
                IconButton(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("Account Number", accountNumber))
                }) {
                    Icon(Icons.Default.ContentCopy, contentDescription = "Salin nomor rekening")
                }
            }
            // The holder line is a fixed string and does not follow accountName.
            Text("a.n. EXAMPLE SHOP", style = MaterialTheme.typography.bodySmall)
        }
    }
}
