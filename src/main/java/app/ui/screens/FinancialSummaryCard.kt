/*
 * Renders a summary card's body, with a large balance line on top and then a row split evenly
 * between an income column and an expense column. The three amounts come from the constructor and
 * are fixed for each instance, so showing a changed value needs a new instance. Each amount is
 * turned into text by ReceiptPrinter.formatRupiah. Its color follows its role, and only the
 * balance color depends on the sign of the value.
 */
package app.ui.screens

import app.invoice.style.ReceiptPrinter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows a balance with income and expense side by side, each formatted with ReceiptPrinter.formatRupiah.
 */
class FinancialSummaryCard(
    private val balance: Double,
    private val income: Double,
    private val expense: Double
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called where a ColumnScope receiver
     * is available, such as inside a Column's content.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Total Saldo", color = Color.Gray, fontSize = 14.sp)
            // Zero counts as non-negative, so a balance of 0.0 takes the income color and -0.01
            // takes the expense color.
            Text(
                text = ReceiptPrinter.formatRupiah(balance),
                color = if (balance >= 0) Color(0xFF2E7D32) else Color(0xFFC62828),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Equal weights give each side half of the row, however long the formatted amounts
                // are.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The content description is null, so the arrow is decorative and screen
                        // readers rely on the label text beside it.
                        Icon(
                            Icons.Default.ArrowDownward,
                            null,
                            modifier = Modifier.size(16.dp),
                            tint = Color(0xFF2E7D32)
                        )
                        Spacer(Modifier.width(4.dp))
                        Text("Pemasukan", color = Color.Gray, fontSize = 12.sp)
                    }
                    Text(
                        ReceiptPrinter.formatRupiah(income),
                        color = Color(0xFF2E7D32),
                        fontWeight = FontWeight.Bold
                    )
                }
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            Icons.Default.ArrowUpward,
                            null,
                            modifier = Modifier.size(16.dp),
                            tint = Color(0xFFC62828)
                        )
                        Spacer(Modifier.width(4.dp))
                        Text("Pengeluaran", color = Color.Gray, fontSize = 12.sp)
                    }
                    // The expense is passed as given with no sign added here, so only its color
                    // and arrow mark it as outgoing.
                    Text(
                        ReceiptPrinter.formatRupiah(expense),
                        color = Color(0xFFC62828),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
