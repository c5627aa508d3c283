/*
 * Returns the report as a Scaffold content lambda over its padding. One LazyColumn reads the
 * transaction and total states, so their changes redraw it. A row's delete launches a DAO delete
 * in the view model's scope, and the list updates once the transactions state changes. Two fixed
 * composables, the add dialog's title and the row's delete icon, are kept here as values.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.chat.TransactionViewModel
import com.example.vapestore.data.local.TransactionEntity
import kotlinx.coroutines.launch

/**
 * The financial report's body: the summary of the totals, then every transaction, newest first
 * as the DAO lists them; deleting a row removes it from the income book.
 */
fun FinancialReportContent(
    transactions: State<List<TransactionEntity>>,
    viewModel: TransactionViewModel,
    totalIncome: State<Double?>,
    totalExpense: State<Double?>
): @Composable (PaddingValues) -> Unit = { padding ->
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A total that is still null counts as 0.0, so the summary always gets two numbers.
        item { FinancialSummary(totalIncome.value ?: 0.0, totalExpense.value ?: 0.0) }
        // Keys keep each row's state with its own transaction when a row above it is deleted. Ids
        // must be unique, because Compose rejects duplicate keys.
        items(transactions.value, key = { it.id }) { transaction ->
            TransactionItem(transaction) { viewModel.viewModelScope.launch { viewModel.transactionDao.delete(it) } }
        }
    }
}

/** The add dialog's title. */
val AddTransactionTitle: @Composable () -> Unit = { Text("Tambah Transaksi") }

/** The delete icon of a transaction row. */
object TransactionItemContent {
    /**
     * Assistive services read "Hapus" for the icon.
     */
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Default.Delete, contentDescription = "Hapus", tint = Color.Gray) }
}
