/*
 * Holds each address field in its own remembered MutableState, which the text fields, the location
 * fill, the edit loader and the save action all read or write. On entering composition, a
 * LaunchedEffect runs EditAddressLoader once with those states. The location button requests fine
 * and coarse location, and if either is granted, the last known location goes to
 * LocationAddressCallback along with the states it fills. While loading is true, the save button
 * gives way to a progress indicator.
 */
package app.ui.screens

import android.Manifest
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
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
import app.ui.TopBarSlot
import com.google.android.gms.location.LocationServices

/**
 * The address form: adds an address, or edits the one handed over as "edit_address_json"
 * (EditAddressLoader); the fields can be filled from the device's location. Saving checks the fields
 * and sends them (SubmitOrderLambda, UpdateAddressAction).
 */
@Composable
fun AddAddressScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The current user is read from AppPreferences on each composition and handed to both the
    // loader and the save action.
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
    // isEdit starts false and addressId starts null. Both go to EditAddressLoader and
    // SubmitOrderLambda, and isEdit also goes to the top bar.
    val isEdit = remember { mutableStateOf(false) }
    val addressId = remember { mutableStateOf<Int?>(null) }
    // loading is passed to SubmitOrderLambda and decides whether the save button or the spinner is
    // shown.
    val loading = remember { mutableStateOf(false) }

    // "Use my location": with either location permission, the last known location is turned into
    // an address that fills the fields (LocationAddressCallback).
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    // The result maps each permission to whether it was granted, and one grant is enough. For
    // example, {FINE=false, COARSE=true} still fetches the location.
    val locationPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { perms ->
        if (perms.values.any { it }) {
            try {
                // Only a successful fetch reaches the callback. A SecurityException from asking
                // for the location is caught, and the fields keep what they held.
                fusedLocationClient.lastLocation.addOnSuccessListener { LocationAddressCallback(context, province, city, street, kecamatan, city, postalCode)(it) }
            } catch (e: SecurityException) {
                // ignore
            }
        } else {
            // With both permissions denied, only a short toast appears and no field changes.
            Toast.makeText(context, "Izin lokasi ditolak", Toast.LENGTH_SHORT).show()
        }
    }

    // Keyed on Unit, the effect runs once when the screen enters composition and not on
    // recomposition, so the loader never overwrites later typing.
    LaunchedEffect(Unit) {
        // The cast changes only the declared type; the loader receives the same state object that
        // the save action reads.
        @Suppress("UNCHECKED_CAST")
        EditAddressLoader(navController, user, addressId as MutableState<Int>, isEdit, recipient, phone, city, province, postalCode, street, rtRw, kelurahan, kecamatan)
    }

    // TopBarSlot kind 1 builds the top bar from the NavController and the isEdit state.
    Scaffold(topBar = TopBarSlot(navController, isEdit, 1) as @Composable () -> Unit) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both permissions are requested together, and the result handler above decides what
            // follows.
            OutlinedButton(
                onClick = { locationPermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) },
                modifier = Modifier.fillMaxWidth()
            ) {
                Icon(Icons.Default.MyLocation, contentDescription = null)
                Text("Gunakan Lokasi Saat Ini")
            }
            // Each label is paired with its state. A field shows the state's current value and
            // writes every keystroke back to it, so values set by the loader or the location fill
            // appear in the fields.
            listOf(
                "Nama Penerima" to recipient, "Nomor Telepon" to phone, "Alamat (Jalan, No.)" to street,
                "RT/RW" to rtRw, "Kelurahan" to kelurahan, "Kecamatan" to kecamatan, "Kota/Kabupaten" to city,
                "Provinsi" to province, "Kode Pos" to postalCode
            ).forEach { (label, state) ->
                OutlinedTextField(value = state.value, onValueChange = { state.value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
            }
            // While loading, the button is gone, so it cannot be tapped again until loading turns
            // false.
            if (loading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                // The cast lets SubmitOrderLambda serve as the click handler, invoked with no
                // arguments.
                @Suppress("UNCHECKED_CAST")
                Button(
                    onClick = SubmitOrderLambda(context, recipient, phone, postalCode, city, street, loading, rtRw, kelurahan, kecamatan, province, isEdit, addressId, user, scope, navController) as () -> Unit,
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Simpan Alamat") }
            }
        }
    }
}
