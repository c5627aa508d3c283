/*
 * Exposes the local transaction table to the UI as state flows and runs the sales income sync
 * against it. Each flow is collected eagerly in viewModelScope, so it holds a value before any
 * observer subscribes.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.vapestore.data.local.AppDatabase
import com.example.vapestore.data.local.TransactionDao
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class TransactionViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Public so that salesIncomeSync can query and insert rows through this view model.
     */
    val transactionDao: TransactionDao = AppDatabase.getDatabase(application).transactionDao()

    val allTransactions = transactionDao.getAllTransactions()
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Holds 0.0 until the database emits its first total.
     */
    val totalIncome = transactionDao.getTotalIncome()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    val totalExpense = transactionDao.getTotalExpense()
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /**
     * Records completed orders as sales income, once per order (see salesIncomeSync).
     */
    suspend fun autosaveIfNeeded() = salesIncomeSync(this)
}
