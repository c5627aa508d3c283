/*
 * Reverse-geocodes a device location into address fields held as MutableState values, so Compose
 * fields bound to them update. A null location shows a GPS toast. A geocoder exception shows a
 * failure toast. An empty result changes nothing and shows no toast.
 */
package app.ui.screens

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.util.Locale

class LocationAddressCallback(
    private val context: Context,
    private val province: MutableState<String>,
    private val regency: MutableState<String>,
    private val street: MutableState<String>,
    private val district: MutableState<String>,
    private val city: MutableState<String>,
    private val postalCode: MutableState<String>
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        if (location != null) {
            try {
                val geocoder = Geocoder(context, Locale.getDefault())
                // Asks for at most one result, and only the first entry is used.
                val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val addr = addresses[0]
                    province.value = addr.adminArea ?: ""
                    // The sub-admin area is preferred, with the locality as the fallback.
                    regency.value = addr.subAdminArea ?: addr.locality ?: ""
                    // Falls back to the first full address line when there is no thoroughfare.
                    street.value = addr.thoroughfare ?: addr.getAddressLine(0)
                    if (!addr.subThoroughfare.isNullOrEmpty()) {
                        // For example, thoroughfare "Jalan Merdeka" and sub-thoroughfare "12"
                        // become "Jalan Merdeka No. 12".
                        street.value += " No. ${addr.subThoroughfare}"
                    }
                    district.value = addr.subLocality ?: ""
                    city.value = addr.locality ?: ""
                    postalCode.value = addr.postalCode ?: ""
                    
                    Toast.makeText(context, "Lokasi ditemukan: ${addr.locality}", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(context, "Gagal mendapatkan detail lokasi", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(context, "Lokasi tidak ditemukan, pastikan GPS aktif", Toast.LENGTH_SHORT).show()
        }
    }
}
