/*
 * Fetches the signed-in user's saved addresses and copies one of them into the Compose states that
 * back an address form. The caller runs load() from a coroutine. It does nothing unless
 * fetchEnabled is true. When it does run, it clears the "address_updated" flag in the saved state
 * handle, even if there is no user or the request fails.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.SavedStateHandle
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.example.vapestore.network.RetrofitClient

internal class AddressLoader(
    private val user: User?,
    private val savedStateHandle: SavedStateHandle?,
    private val fetchEnabled: State<Boolean>,
    private val addresses: MutableState<List<UserAddress>?>,
    private val addressId: MutableState<Int?>,
    private val recipientName: MutableState<String?>,
    private val phone: MutableState<String?>,
    private val addressLine: MutableState<String?>,
    private val city: MutableState<String?>,
    private val province: MutableState<String?>,
    private val postalCode: MutableState<String?>
) {
    suspend fun load() {
        if (fetchEnabled.value) {
            user?.let { u ->
                try {
                    val response = RetrofitClient.instance.getUserAddresses(u.id)
                    // Any status other than "success" leaves every state untouched, and so does a
                    // thrown exception, which is swallowed below.
                    if (response.status == "success") {
                        addresses.value = response.data
                        val list = addresses.value
                        // Prefer the default address, otherwise fall back to the first one
                        val target = list?.find { it.isDefault == 1 } ?: list?.firstOrNull()
                        // A null or empty list selects nothing, so the form keeps its earlier
                        // values.
                        target?.let { t ->
                            addressId.value = t.id
                            recipientName.value = t.recipientName
                            phone.value = t.phone
                            addressLine.value = t.addressLine
                            city.value = t.city
                            province.value = t.province
                            // A null postal code becomes an empty string, while the other fields
                            // take whatever the address holds.
                            postalCode.value = t.postalCode ?: ""
                        }
                    }
                } catch (_: Exception) {}
            }
            savedStateHandle?.set("address_updated", false)
        }
    }
}
