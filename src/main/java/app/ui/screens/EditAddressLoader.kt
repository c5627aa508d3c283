/*
 * Fills the address form's states from one of two sources. The first is a UserAddress JSON string
 * under "edit_address_json" in the current back stack entry's saved state. The second is the
 * user's comma-separated address text. The JSON source wins whenever it is present. Only the JSON
 * branch sets the id and marks hasAddressState true. The text branch only fills the form's fields.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.google.gson.Gson
import androidx.navigation.NavController

suspend fun EditAddressLoader(navController: NavController, user: User?, idState: MutableState<Int>, hasAddressState: MutableState<Boolean>, recipientState: MutableState<String>, phoneState: MutableState<String>, cityState: MutableState<String>, provinceState: MutableState<String>, postalCodeState: MutableState<String>, addressLineState: MutableState<String>, rtRwState: MutableState<String>, kelurahanState: MutableState<String>, kecamatanState: MutableState<String>) {
    val jsonAddress = navController.currentBackStackEntry?.savedStateHandle?.get<String>("edit_address_json")
    // With a JSON entry present, user.address is never read, even if the parse fails.
    if (jsonAddress != null) {
        try {
            // Any exception in this block is caught below and only printed, so states assigned
            // before the failure keep their new values.
            val addr = Gson().fromJson(jsonAddress, UserAddress::class.java)
            idState.value = addr.id
            hasAddressState.value = true
            recipientState.value = addr.recipientName
            phoneState.value = addr.phone
            cityState.value = addr.city
            provinceState.value = addr.province
            postalCodeState.value = addr.postalCode ?: ""
            // Tagged parts are found anywhere by prefix and missing tags give "". For example,
            // "Jl. A 5, RT/RW 01/02, Kel. X, Kec. Y" yields line "Jl. A 5", RT/RW "01/02",
            // kelurahan "X" and kecamatan "Y".
            val parts = addr.addressLine.split(",").map { it.trim() }
            addressLineState.value = parts.getOrNull(0) ?: addr.addressLine
            rtRwState.value = parts.find { it.startsWith("RT/RW") }?.replace("RT/RW", "")?.trim() ?: ""
            kelurahanState.value = parts.find { it.startsWith("Kel.") }?.replace("Kel.", "")?.trim() ?: ""
            kecamatanState.value = parts.find { it.startsWith("Kec.") }?.replace("Kec.", "")?.trim() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val address = user?.address
        if (!address.isNullOrBlank()) {
            val parts = address.split(",").map { it.trim() }
            // Full address: line, RT/RW, Kel., Kec., city, province, postal code
            if (parts.size >= 7) {
                addressLineState.value = parts.getOrNull(0) ?: ""
                // replace removes the tag wherever it appears in the part, not only at its start.
                rtRwState.value = parts.getOrNull(1)?.replace("RT/RW", "")?.trim() ?: ""
                kelurahanState.value = parts.getOrNull(2)?.replace("Kel.", "")?.trim() ?: ""
                kecamatanState.value = parts.getOrNull(3)?.replace("Kec.", "")?.trim() ?: ""
                cityState.value = parts.getOrNull(4) ?: ""
                provinceState.value = parts.getOrNull(5) ?: ""
                postalCodeState.value = parts.getOrNull(6) ?: ""
            } else {
                addressLineState.value = address
            }
        }
    }
}
