/*
 * Tests TransactionDao on an in-memory Room database under Robolectric. openDatabase builds a
 * fresh database before each test and closeDatabase closes it afterwards, so rows never carry over
 * from one test to the next. The totals are Flows, each read once with first(). Both tests run
 * inside runBlocking, so the DAO's calls can be made from a plain test method.
 */
package com.example.vapestore.data.local

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionDaoTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: TransactionDao

    @Before
    fun openDatabase() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        dao = db.transactionDao()
    }

    @After
    fun closeDatabase() = db.close()

    /**
     * Category and date are fixed, so rows differ only in type, amount and description, the fields
     * these tests vary.
     */
    private fun entry(type: String, amount: Double, description: String = "") =
        TransactionEntity(type = type, category = "Penjualan", amount = amount, date = 1_700_000_000_000, description = description)

    @Test
    fun incomeAndExpenseAreSummedSeparately() = runBlocking {
        // Over an empty table, both totals are expected as null, not 0.
        assertNull(dao.getTotalIncome().first())
        assertNull(dao.getTotalExpense().first())

        dao.insert(entry("INCOME", 150_000.0))
        dao.insert(entry("INCOME", 25_500.0))
        dao.insert(entry("EXPENSE", 40_000.0))
        // Only the two INCOME rows count toward income: 150,000 + 25,500 = 175,500. The 40,000
        // expense is summed apart, and the delta 0.001 absorbs floating-point rounding.
        assertEquals(175_500.0, dao.getTotalIncome().first()!!, 0.001)
        assertEquals(40_000.0, dao.getTotalExpense().first()!!, 0.001)

        val expense = dao.getAllTransactions().first().single { it.type == "EXPENSE" }
        dao.delete(expense)
        // Removing the only EXPENSE row takes its total back to null, and income stays at 175,500.
        assertNull(dao.getTotalExpense().first())
        assertEquals(175_500.0, dao.getTotalIncome().first()!!, 0.001)
    }

    @Test
    fun salesAreCountedByExactDescriptionAmongIncomeOnly() = runBlocking {
        dao.insert(entry("INCOME", 10.0, "Penjualan - INV-1"))
        dao.insert(entry("EXPENSE", 10.0, "Penjualan - INV-2"))
        // INV-2 sits only on an EXPENSE row, and INV is just a prefix of INV-1, so both count 0. A
        // sale counts only when an INCOME row has exactly that description.
        assertEquals(1, dao.countIncomeSalesByDescription("Penjualan - INV-1"))
        assertEquals(0, dao.countIncomeSalesByDescription("Penjualan - INV-2"))
        assertEquals(0, dao.countIncomeSalesByDescription("Penjualan - INV"))
    }
}
