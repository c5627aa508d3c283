/*
 * Composables for the financial report screen. The screen collects the transaction list and the
 * income and expense totals from a TransactionViewModel as Compose state, and shows them in a
 * Scaffold with a back button and an add button. The add button flips a boolean state, and that
 * state decides whether AddTransactionDialog is composed. The dialog keeps its form in four
 * remembered string states and hands them to helper lambdas. FinancialSummary derives profit, and
 * TransactionItem picks its color and arrow icon from the transaction type.
 */
@file:JvmName("FinancialReportComposables")

package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.vapestore.data.local.TransactionEntity
import java.text.SimpleDateFormat
import java.util.Locale
import app.chat.TransactionViewModel
import app.ui.components.DialogTextButton

@Composable
@JvmName("addTransactionDialog")
fun AddTransactionDialog(
    onDismiss: () -> Unit,
    onSave: (String, String, Double, String) -> Unit
) {
    // These states live only while the dialog is in composition. Once the screen stops composing
    // it, reopening starts again from "INCOME" and empty fields.
    val typeState        = remember { mutableStateOf("INCOME") }
    val categoryState    = remember { mutableStateOf("") }
    val amountState      = remember { mutableStateOf("") }
    val descriptionState = remember { mutableStateOf("") }
    val incomeCategories  = listOf("Penjualan", "Investasi", "Lainnya")
    val expenseCategories = listOf("Restock Barang", "Gaji Karyawan", "Listrik & Air", "Sewa Tempat", "Lainnya")
    // This is recomputed on each recomposition. Any type value other than "INCOME" gets the
    // expense categories.
    val categories = if (typeState.value == "INCOME") incomeCategories else expenseCategories
    // The confirm slot gets the save callback together with the amount, category, type and
    // description states. The cast lets that object fill the composable slot.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton    = ComposeContentLambda(onSave, amountState, categoryState, typeState, descriptionState) as @Composable () -> Unit,
        dismissButton    = DialogTextButton(5, onDismiss),
        title            = AddTransactionTitle,
        text             = { AddTransactionFormContent(typeState, categoryState, categories, amountState, descriptionState)() }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FinancialReportScreen(navController: NavController) {
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so the same
    // ViewModel survives recomposition.
    val viewModel: TransactionViewModel = viewModel()
    // collectAsState without an initial value only applies to a StateFlow, so each of these States
    // starts from the flow's current value and recomposes its readers on change.
    val transactions = viewModel.allTransactions.collectAsState()
    val totalIncome  = viewModel.totalIncome.collectAsState()
    val totalExpense = viewModel.totalExpense.collectAsState()
    // Keyed on Unit, this runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) { viewModel.autosaveIfNeeded() }
    val showAddDialog = remember { mutableStateOf(false) }
    // The State holders are passed rather than their values, so the reads happen inside the
    // content lambda and not at this level.
    Scaffold(
        topBar         = {
            TopAppBar(
                title          = { Text("Laporan Keuangan") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, "Kembali")
                    }
                },
                colors         = TopAppBarDefaults.topAppBarColors(containerColor = Color.White)
            )
        },
        containerColor = Color(0xFFF5F5F5),
        floatingActionButton = {
            FloatingActionButton(
                onClick        = { showAddDialog.value = true },
                containerColor = Color(0xFF1976D2)
            ) { Icon(Icons.Default.Add, "Tambah Transaksi", tint = Color.White) }
        },
        content        = FinancialReportContent(transactions, viewModel, totalIncome, totalExpense)
    )
    // The dialog is composed only while the flag is true.
    if (showAddDialog.value) {
        @Suppress("UNCHECKED_CAST")
        val dismissAction = remember { StateSetterAction2(5, showAddDialog) as () -> Unit }
        // Keyed on viewModel, one handler instance is reused across recompositions. The handler is
        // also given the dialog flag.
        val saveAction = remember(viewModel) { ProductSubmitHandler(viewModel, showAddDialog) }
        // The arguments are positional: dismiss first, then the save callback of type (String,
        // String, Double, String).
        AddTransactionDialog(
            dismissAction,
            saveAction
        )
    }
}

@Composable
@JvmName("financialSummary")
fun FinancialSummary(
    totalIncome: Double,
    totalExpense: Double
) {
    // The result can be negative. For example, income 500000 and expense 650000 give profit
    // -150000.
    val profit = totalIncome - totalExpense
    Card(
        modifier  = Modifier.fillMaxWidth().padding(16.dp),
        colors    = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(4.dp),
        content   = { with(FinancialSummaryCard(profit, totalIncome, totalExpense)) { invoke() } }
    )
}
@Composable
@JvmName("transactionItem")
fun TransactionItem(transaction: TransactionEntity, onDelete: (TransactionEntity) -> Unit) {
    // The comparison is exact and case-sensitive, so any other type string is shown as an expense.
    val isIncome = transaction.type == "INCOME"
    val color    = if (isIncome) Color(0xFF2E7D32) else Color(0xFFC62828)
    val icon     = if (isIncome) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward
    // The pattern gives day, abbreviated month name, year and 24-hour time, with month names in
    // the Indonesian locale.
    val sdf      = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale("id", "ID"))
    Card(
        colors    = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(2.dp),
        content   = { TransactionItemCard(color, icon, transaction, sdf, onDelete) }
    )
}
