/*
 * Renders the transaction entry form as one Compose column: two chips pick the transaction type, a
 * scrollable chip row picks a category, and two text fields take the amount and description. Every
 * value lives in a MutableState the caller passes in, so each recomposition reads from those
 * holders and each click or keystroke writes back to them. The caller keeps and reads the results.
 * Type clicks go through TransactionTypeAction, which is handed both the type and category states;
 * text edits go through StateSetterLambda.
 */
package app.ui.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * AddTransactionFormContent — isi form AddTransactionDialog untuk input transaksi.
 */
class AddTransactionFormContent(
    private val transactionType:   MutableState<String>,
    private val selectedCategory:  MutableState<String>,
    private val categories:        List<String>,
    private val amount:            MutableState<String>,
    private val description:       MutableState<String>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, e.g. formContent(),
     * from inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column {
            // ── Tipe transaksi: Pemasukan / Pengeluaran ───────────────────
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
                // The chip is selected only when the stored type equals the literal "INCOME". The
                // click passes both the type and category states with case 0.
                FilterChip(selected = transactionType.value == "INCOME",  onClick = { TransactionTypeAction(transactionType, selectedCategory, 0).invoke() },  label = { Text("Pemasukan") },  colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Color(0xFFE8F5E9.toInt()), selectedLabelColor = Color(0xFF2E7D32.toInt())))
                // Same pattern with "EXPENSE" and case 1. A stored type that matches neither
                // string leaves both chips unselected.
                FilterChip(selected = transactionType.value == "EXPENSE", onClick = { TransactionTypeAction(transactionType, selectedCategory, 1).invoke() }, label = { Text("Pengeluaran") }, colors = FilterChipDefaults.filterChipColors(selectedContainerColor = Color(0xFFFFEBEE.toInt()), selectedLabelColor = Color(0xFFC62828.toInt())))
            }
            Spacer(Modifier.height(16.dp))

            // ── Kategori ──────────────────────────────────────────────────
            Text("Kategori", fontSize = 12.sp, color = Color.Gray)
            // horizontalScroll lets a long category list run past the screen width. The remembered
            // scroll state keeps the position across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Builds one chip per entry, in list order. Selection compares by value, so
                // duplicate names would show as selected together. An empty list leaves an empty
                // row under the label.
                categories.forEach { cat ->
                    FilterChip(selected = selectedCategory.value == cat, onClick = { selectedCategory.value = cat }, label = { Text(cat) }, modifier = Modifier.padding(end = 8.dp))
                }
            }
            Spacer(Modifier.height(8.dp))
            // KeyboardType.Number only changes the soft keyboard. The stored amount stays a String
            // and nothing here checks that it is numeric. StateSetterLambda gets case 8 with the
            // amount state.
            OutlinedTextField(value = amount.value,      onValueChange = StateSetterLambda(8, amount),      label = { Text("Jumlah (Rp)") },  modifier = Modifier.fillMaxWidth(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            Spacer(Modifier.height(8.dp))
            // Free-text field with the default keyboard. It is wired like the amount field but
            // with case 9 and the description state.
            OutlinedTextField(value = description.value, onValueChange = StateSetterLambda(9, description), label = { Text("Keterangan") }, modifier = Modifier.fillMaxWidth())
        }
    }
}
