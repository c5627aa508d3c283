/*
 * Checks three parts of the income and expense bookkeeping: the view model's running totals over
 * the local transaction table, the one-time import of completed server orders as sales income, and
 * the dialog that adds a row by hand. The view model is built on the application context after the
 * backend starts. Its DAO is used directly to seed rows and to read them back.
 */
package app.ui.screens

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.chat.TransactionViewModel
import backend.TestBackend
import com.example.vapestore.data.local.TransactionEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FinancialReportTest {
    @get:Rule
    val rule = createComposeRule()

    private lateinit var viewModel: TransactionViewModel

    @Before
    fun setUp() {
        TestBackend.start()
        viewModel = TransactionViewModel(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Pumps the main looper and polls up to 300 times, 10 ms apart (about three seconds), until
     * both totals match. If they never match, the two assertions report the last values seen.
     */
    private fun awaitTotals(income: Double, expense: Double) {
        repeat(300) {
            // Idling the main looper runs whatever the view model has queued on it, so its totals
            // can update while this thread waits.
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.totalIncome.value == income && viewModel.totalExpense.value == expense) return
            Thread.sleep(10)
        }
        assertEquals(income, viewModel.totalIncome.value)
        assertEquals(expense, viewModel.totalExpense.value)
    }

    @Test
    fun theTotalsFollowAnIncomeAndAnExpenseRow() {
        val dao = viewModel.transactionDao
        // The database outlives one test in this JVM, so the totals are read relative to the rows before.
        val income = runBlocking { dao.getTotalIncome().first() ?: 0.0 }
        val expense = runBlocking { dao.getTotalExpense().first() ?: 0.0 }
        runBlocking {
            // Example: if earlier rows summed to 1,000,000 income and 0 expense, the totals must
            // become 1,500,000 and 120,000.
            dao.insert(TransactionEntity(type = "INCOME", category = "Investasi", amount = 500_000.0, date = 1L, description = "Modal"))
            dao.insert(TransactionEntity(type = "EXPENSE", category = "Restock Barang", amount = 120_000.0, date = 2L, description = "Liquid"))
        }
        awaitTotals(income + 500_000.0, expense + 120_000.0)
    }

    @Test
    fun aCompletedOrderIsSyncedAsIncomeOnce() {
        val budi = AdminSession.signInCustomer()
        val order = AdminSession.placeOrder(budi.id)
        val orderId = order.get("order_id").asInt
        AdminSession.post("update_order.php", """{"order_id":$orderId,"status":"completed"}""")
        val pending = AdminSession.placeOrder(budi.id)
        // The autosave below runs after the admin signs in, with one completed and one pending
        // order on the server.
        AdminSession.signInAdmin()

        runBlocking { viewModel.autosaveIfNeeded() }
        // Running it twice checks that the import does not duplicate. One row is expected per
        // completed order, so the second pass must add nothing.
        runBlocking { viewModel.autosaveIfNeeded() }

        val rows = runBlocking { viewModel.transactionDao.getAllTransactions().first() }.filter { it.category == "Penjualan" }
        assertEquals(listOf("Penjualan - " + order.get("order_number").asString), rows.map { it.description })
        assertEquals(order.get("total_amount").asDouble, rows.single().amount, 0.0)
        // The order that stayed pending must not be recorded as income.
        assertEquals(0, rows.count { it.description.endsWith(pending.get("order_number").asString) })
    }

    @Test
    fun theAddDialogSavesOnceAnAmountAndACategoryAreGiven() {
        var saved: List<Any>? = null
        rule.setContent { AddTransactionDialog(onDismiss = {}, onSave = { type, category, amount, description -> saved = listOf(type, category, amount, description) }) }
        // The confirm button (ComposeContentLambda kind 2) stays disabled until both are filled in.
        rule.onNodeWithText("Simpan").assertIsNotEnabled()
        rule.onNodeWithText("Investasi").performClick()
        rule.onNodeWithText("Jumlah (Rp)").performTextInput("250000")
        rule.onNodeWithText("Keterangan").performTextInput("Modal")
        rule.onNodeWithText("Simpan").performClick()
        // The typed 250000 reaches onSave as the Double 250000.0, after the type and the category
        // and before the description.
        assertEquals(listOf("INCOME", "Investasi", 250000.0, "Modal"), saved)
    }
}
