/*
 * Lays out one transaction as a padded row with three parts: a tinted icon tile, a flexible text
 * column and a right-aligned amount column. The caller passes the accent color, icon and date
 * formatter, and that one color tints the tile, the icon and the amount text. The text column
 * shows the category, the formatted date and, only when present, the description. The icon button
 * passes the whole transaction to onDelete, and its look comes from
 * TransactionItemContent.iconButtonContent.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.invoice.style.ReceiptPrinter
import com.example.vapestore.data.local.TransactionEntity
import java.text.SimpleDateFormat
import java.util.Date

/** Card content of a single transaction: icon, category, date, description, amount and action button. */
@Composable
internal fun ColumnScope.TransactionItemCard(
    color: Color,
    icon: ImageVector,
    transaction: TransactionEntity,
    dateFormat: SimpleDateFormat,
    onDelete: (TransactionEntity) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(all = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40dp tile uses the accent color at 10% alpha with 8dp rounded corners, so the
        // full-strength icon stands out against it. The icon has no content description, so it is
        // left out of accessibility output.
        Box(
            modifier = Modifier.size(size = 40.dp).background(
                    color = color.copy(alpha = 0.1f),
                    shape = RoundedCornerShape(size = 8.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = color)
        }
        Spacer(modifier = Modifier.width(width = 12.dp))
        // Weight 1f gives this column all the width left over after the tile, the spacer and the
        // amount column, which pushes the amount to the right edge.
        Column(
            modifier = Modifier.weight(weight = 1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = transaction.category,
                fontWeight = FontWeight.Bold
            )
            // Date(Long) treats the stored value as epoch milliseconds, and the caller's formatter
            // pattern decides the output text.
            Text(
                text = dateFormat.format(Date(transaction.date)),
                color = Color.Gray,
                fontSize = 12.sp
            )
            // The italic line is added only when the description is non-empty, so an empty string
            // makes the card one line shorter.
            if (transaction.description.length > 0) {
                Text(
                    text = transaction.description,
                    fontSize = 12.sp,
                    fontStyle = FontStyle.Italic
                )
            }
        }
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
            // Rupiah formatting is left to ReceiptPrinter.formatRupiah, and the text takes the
            // accent color.
            Text(
                text = ReceiptPrinter.formatRupiah(transaction.amount),
                color = color,
                fontWeight = FontWeight.Bold
            )
            // The button is held to 24dp so it fits under the amount. The click lambda captures
            // this transaction, so onDelete gets exactly the entity shown in this card.
            IconButton(
                onClick = { onDelete(transaction) },
                modifier = Modifier.size(size = 24.dp),
                content = TransactionItemContent.iconButtonContent
            )
        }
    }
}
