package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import app.ui.components.VapeStoreTopBar

/**
 * The address form: adds an address, or edits the one handed over as "edit_address_json"
 * (EditAddressLoader). Saving checks the fields and sends them (SubmitOrderLambda, UpdateAddressAction).
 */
@Composable
fun AddAddressScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = AppPreferences.currentUser
    val recipient = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val street = remember { mutableStateOf("") }
    val rtRw = remember { mutableStateOf("") }
    val kelurahan = remember { mutableStateOf("") }
    val kecamatan = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val postalCode = remember { mutableStateOf("") }
    val isEdit = remember { mutableStateOf(false) }
    val addressId = remember { mutableStateOf<Int?>(null) }
    val loading = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        EditAddressLoader(navController, user, addressId as MutableState<Int>, isEdit, recipient, phone, city, province, postalCode, street, rtRw, kelurahan, kecamatan)
    }

    Scaffold(topBar = { VapeStoreTopBar(navController, showBack = true, title = if (isEdit.value) "Ubah Alamat" else "Tambah Alamat") }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            listOf(
                "Nama Penerima" to recipient, "Nomor Telepon" to phone, "Alamat (Jalan, No.)" to street,
                "RT/RW" to rtRw, "Kelurahan" to kelurahan, "Kecamatan" to kecamatan, "Kota/Kabupaten" to city,
                "Provinsi" to province, "Kode Pos" to postalCode
            ).forEach { (label, state) ->
                OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
            }
            if (loading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                @Suppress("UNCHECKED_CAST")
                Button(
                    onClick = SubmitOrderLambda(context, recipient, phone, postalCode, city, street, loading, rtRw, kelurahan, kecamatan, province, isEdit, addressId, user, scope, navController) as () -> Unit,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Simpan Alamat") }
            }
        }
    }
}
