/*
 * Shows a form for entering a tracking number and choosing a courier from a fixed list. Both
 * values are written into states owned by the caller, so the caller reads the final input from
 * them. Only the menu's open flag is kept locally, and the dropdown is drawn by
 * CategoryDropdownField inside the menu box.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AdminOrderCardContent(
    resiState: MutableState<String>,
    courierState: MutableState<String>
) {
    Column {
        Text("Masukkan nomor resi dan pilih kurir:")
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = resiState.value,
            onValueChange = { resiState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("No. Resi") },
            singleLine = true
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The list is rebuilt on every recomposition, and its order is the order shown in the
        // menu.
        val couriers = listOf(
            "JNE",
            "J&T",
            "SiCepat",
            "AnterAja",
            "Ninja Xpress",
            "Wahana",
            "TIKI",
            "POS Indonesia",
            "SAP",
            "Shopee Express",
            "GoSend",
            "GrabExpress",
            "Maxim"
        )
        // remember keeps the open or closed flag across recompositions, but it resets to closed
        // when this content leaves composition.
        val courierExpanded = remember { mutableStateOf(false) }

        ExposedDropdownMenuBox(
            expanded = courierExpanded.value,
            onExpandedChange = { courierExpanded.value = !courierExpanded.value }
        ) {
            // A CategoryDropdownField is built from the chosen-courier state, the open flag and
            // the list, then invoked with the menu box scope as its receiver.
            CategoryDropdownField(courierState, courierExpanded, couriers).invoke(this)
        }
    }
}
