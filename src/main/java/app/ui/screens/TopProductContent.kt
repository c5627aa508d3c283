/*
 * Draws one top-selling product as a padded row, with the name and sales count stacked on the left
 * and the formatted revenue on the right. It is an extension on `ColumnScope`, so it can only be
 * called inside a `Column`'s content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.TopProduct
import app.invoice.style.ReceiptPrinter

@Composable
fun ColumnScope.TopProductContent(product: TopProduct) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // `weight(1f)` gives this column all the width left after the revenue text is measured.
        // Long names therefore wrap here, and the revenue keeps its full width at the row's end.
        Column(Modifier.weight(1f)) {
            Text(text = product.name, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // The sales count is shown in smaller grey text under the bold name.
            Text(text = "${product.sales} Terjual", fontSize = 12.sp, color = Color.Gray)
        }
        // The revenue is formatted by ReceiptPrinter.formatRupiah and drawn in the theme's primary
        // colour to set it apart from the sales count.
        Text(text = ReceiptPrinter.formatRupiah(product.revenue), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
    }
}
