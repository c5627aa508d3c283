/*
 * Collects a tracking number and a courier choice in a column below a short instruction line.
 * Every edit in the text field is written straight into the trackingNumber state. A dropdown box
 * over a fixed list of courier names updates selectedCourier through CategoryDropdownField. Both
 * values live in the caller's MutableState objects, so they outlive this composable. Only the
 * menu's open or closed flag is local.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TrackingInputContent(
    private val trackingNumber: MutableState<String>,
    private val selectedCourier: MutableState<String>,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        val trackingNumber1 = trackingNumber
        val selectedCourier1 = selectedCourier
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Isi nomor resi dan pilih kurir.")
            Spacer(modifier = Modifier.height(8.dp))
            // The field shows the state's current value and replaces it on every keystroke.
            // Nothing is trimmed or validated, so an empty string is kept as is.
            OutlinedTextField(
                value = trackingNumber1.value,
                onValueChange =
                    { value: String ->
                        trackingNumber1.value = value
                    },
                modifier = Modifier.fillMaxWidth(),
                label = OrderDetailLambdas.trackingNumberLabel,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The list holds thirteen names and is rebuilt on each recomposition.
            val couriers = listOf("JNE", "J&T", "SiCepat", "AnterAja", "Ninja Xpress", "Wahana", "TIKI", "POS Indonesia", "SAP", "Shopee Express", "GoSend", "GrabExpress", "Maxim")
            // The menu starts closed. The flag is remembered across recompositions but resets when
            // this leaves composition.
            val expanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(
                expanded = expanded.value,
                onExpandedChange = { value: Boolean ->
                    expanded.value = value
                },
            ) {
                // The selection state and the expanded flag are handed over as the same objects,
                // so the field can update both of them.
                CategoryDropdownField(selectedCourier1, expanded, couriers)
            }
        }
    }
}
