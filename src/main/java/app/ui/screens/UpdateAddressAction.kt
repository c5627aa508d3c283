/*
 * Saves a shipping address for the current user from form states through RetrofitClient, either
 * editing an existing address or adding a new one. invoke raises the loading flag, builds the
 * address text and calls the API. On a success status it saves the user for new addresses, flags
 * the previous screen and pops back. Every failure path shows a toast, and the loading flag is
 * cleared in all cases.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateAddressAction(
    private val user: User?,
    private val context: Context,
    private val navController: NavController,
    private val loading: MutableState<Boolean>,
    private val street: MutableState<String>,
    private val rtRw: MutableState<String>,
    private val kelurahan: MutableState<String>,
    private val kecamatan: MutableState<String>,
    private val city: MutableState<String>,
    private val postalCode: MutableState<String>,
    private val province: MutableState<String>,
    private val isEdit: MutableState<Boolean>,
    private val addressId: MutableState<Int?>,
    private val recipient: MutableState<String>,
    private val phone: MutableState<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
            // Set before any work starts, and the finally block clears it even after the early
            // return for a null user.
            loading.value = true
            try {
                // Example: street "Jl. A 1", RT/RW "01/02", kelurahan "B", kecamatan "C", city
                // "D", postal code "12345" and province "E" give "Jl. A 1, RT/RW 01/02, Kel. B,
                // Kec. C, D, 12345, E".
                val fullAddress = "${street.value}, RT/RW ${rtRw.value}, Kel. ${kelurahan.value}, Kec. ${kecamatan.value}, ${city.value}, ${postalCode.value}, ${province.value}"
                // Only the street-to-kecamatan part goes to addressLine, because city, postal code
                // and province are sent as their own fields.
                val addressDetail = "${street.value}, RT/RW ${rtRw.value}, Kel. ${kelurahan.value}, Kec. ${kecamatan.value}"

                if (user == null) {
                    Toast.makeText(context, "User tidak ditemukan", Toast.LENGTH_SHORT).show()
                    return
                }
                
                val response = user.let { currentUser ->
                    if (isEdit.value && addressId.value != null) {
                        RetrofitClient.instance.updateAddress(
                            addressId = addressId.value!!,
                            userId = currentUser.id,
                            label = "Alamat Rumah",
                            recipientName = recipient.value,
                            phone = phone.value,
                            addressLine = addressDetail,
                            city = city.value,
                            postalCode = postalCode.value,
                            province = province.value
                        )
                    } else {
                        RetrofitClient.instance.addAddress(
                            userId = currentUser.id,
                            label = "Alamat Rumah",
                            recipientName = recipient.value,
                            phone = phone.value,
                            addressLine = addressDetail,
                            city = city.value,
                            postalCode = postalCode.value,
                            province = province.value
                        )
                    }
                }
                
                // Only the exact status "success" counts; any other status shows the server
                // message.
                if (response.status == "success") {
                    // Update local user data
                    user.let { currentUser ->
                        val updatedUser = if (isEdit.value) currentUser else currentUser.copy(
                            name = recipient.value,
                            phone = phone.value,
                            address = fullAddress
                        )
                        if (!isEdit.value) {
                            AppPreferences.saveUser(context, updatedUser)
                        }
                    }
                    // Set on the previous entry before popping, so the screen returned to can read
                    // "address_updated" from its saved state.
                    navController.previousBackStackEntry?.savedStateHandle?.set("address_updated", true)
                    Toast.makeText(context, if (isEdit.value) "Alamat berhasil diperbarui" else "Alamat berhasil disimpan", Toast.LENGTH_SHORT).show()
                    navController.popBackStack()
                } else {
                    Toast.makeText(context, "Gagal: ${response.message}", Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                // Exceptions from the API call are reported with their message here instead of
                // propagating.
                Toast.makeText(context, "Gagal menyimpan: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                loading.value = false
            }
    }
}
