/*
 * Fills the checkout address form states for a user, preferring the server's saved address list.
 * If the request throws, it falls back to splitting the user's single stored address string into
 * fields.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.example.vapestore.network.RetrofitClient

suspend fun loadUserAddresses(
    user: User?,
    addressesState: MutableState<List<UserAddress>>,
    selectedIdState: MutableState<Int?>,
    recipientNameState: MutableState<String>,
    phoneState: MutableState<String>,
    addressLineState: MutableState<String>,
    cityState: MutableState<String>,
    provinceState: MutableState<String>,
    postalCodeState: MutableState<String>,
    rtRwState: MutableState<String>,
    kelState: MutableState<String>,
    kecState: MutableState<String>,
) {
    // Without a user, nothing is touched and all states keep their values.
    if (user == null) return
    try {
        val response = RetrofitClient.instance.getUserAddresses(user.id)
        // A reply with any other status leaves every state unchanged and does not use the
        // fallback.
        if (response.status == "success") {
            addressesState.value = response.data
            // Picks the address flagged isDefault == 1, else the first one; with an empty list,
            // only addressesState changes.
            val primary = addressesState.value.find { it.isDefault == 1 } ?: addressesState.value.firstOrNull()
            primary?.let {
                selectedIdState.value = it.id
                recipientNameState.value = it.recipientName
                phoneState.value = it.phone
                addressLineState.value = it.addressLine
                cityState.value = it.city
                provinceState.value = it.province
                // rtRw, kel and kec are not filled on this path.
                postalCodeState.value = it.postalCode ?: ""
            }
        }
    } catch (e: Exception) {
        // Fall back to parsing the comma-separated address stored on the user
        user.address?.let { fallback ->
            if (fallback.isBlank()) return
            // The return above exits the whole function for a blank string.
            val parts = fallback.split(",").map { it.trim() }
            // Seven or more parts map by position, and any extras are ignored. For example, "A,
            // RT/RW 1/2, Kel. B, Kec. C, D, E, F" gives rtRw "1/2", kel "B", kec "C" and
            // postalCode "F".
            if (parts.size >= 7) {
                addressLineState.value = parts.getOrNull(0) ?: ""
                rtRwState.value = parts.getOrNull(1)?.replace("RT/RW", "")?.trim() ?: ""
                kelState.value = parts.getOrNull(2)?.replace("Kel.", "")?.trim() ?: ""
                kecState.value = parts.getOrNull(3)?.replace("Kec.", "")?.trim() ?: ""
                cityState.value = parts.getOrNull(4) ?: ""
                provinceState.value = parts.getOrNull(5) ?: ""
                postalCodeState.value = parts.getOrNull(6) ?: ""
            } else {
                // With fewer parts, the whole string goes into the address line unchanged.
                addressLineState.value = fallback
            }
        }
    }
}
