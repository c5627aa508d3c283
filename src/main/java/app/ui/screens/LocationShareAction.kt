/*
 * Acts as a one-argument callback whose meaning depends on the constructor used. The primary
 * constructor (state 0) treats the argument as an image Uri and launches SendImageLambda in the
 * view model's scope. The secondary constructor (state 1) treats it as a Location and sends a text
 * chat message with a map link, prefixed by the street when geocoding finds one. Both branches
 * send with the same sellerId, buyerId and messageType.
 */
package app.ui.screens

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.chat.SendImageLambda
import kotlinx.coroutines.launch
import java.util.Locale

internal class LocationShareAction(
    private val callback: ChatViewModel,
    private val context: Context,
    private val sellerId: Int,
    private val buyerId: Int,
    private val messageType: Int,
) : (Any?) -> Unit {

    /**
     * Set only at construction: 0 means the argument is a Uri and any other value means it is a
     * Location.
     */
    private var state: Int = 0

    constructor(
        context: Context,
        callback: ChatViewModel,
        sellerId: Int,
        buyerId: Int,
        messageType: Int,
    ) : this(callback, context, sellerId, buyerId, messageType) {
        state = 1
    }

    override fun invoke(p1: Any?) {
        when (state) {
            0 -> {
                // A null Uri is ignored without any feedback, unlike a null Location, which shows
                // a toast.
                val uri = p1 as Uri?
                if (uri != null) {
                    val onError = ToastAction(context, 0)
                    callback.viewModelScope.launch(
                        block = SendImageLambda(
                            context,
                            uri,
                            callback,
                            sellerId,
                            buyerId,
                            messageType,
                            onError
                        )
                    )
                }
            }
            else -> {
                val loc = p1 as Location?
                if (loc != null) {
                    val lat = loc.latitude
                    val lng = loc.longitude
                    // Doubles are concatenated with their default text form, so latitude -6.2 and
                    // longitude 106.8 give a q value of "-6.2,106.8".
                    val mapsUrl = "https://maps.google.com/?q=" + lat + "," + lng
                    var street = ""
                    // Geocoding is best effort: an exception, a null list or an empty list all
                    // leave street empty. The synchronous lookup runs on whichever thread calls
                    // invoke.
                    try {
                        val geocoder = Geocoder(context, Locale.getDefault())
                        @Suppress("DEPRECATION")
                        val addresses = geocoder.getFromLocation(lat, lng, 1)
                        @Suppress("DEPRECATION")
                        val addr0 = addresses?.firstOrNull()
                        @Suppress("DEPRECATION")
                        street = addr0?.getAddressLine(0) ?: ""
                    } catch (_: Exception) {
                    }
                    val streetName = street
                    // A blank street yields one line holding only the link; otherwise the street
                    // is on the first line and the link on the second.
                    val message = if (streetName.isBlank()) {
                        "Lokasi: $mapsUrl"
                    } else {
                        "Lokasi: $streetName\n$mapsUrl"
                    }
                    // onSuccess builds a fresh ToastAction with mode 1 on each success.
                    callback.sendMessage(
                        sellerId,
                        buyerId,
                        message,
                        messageType,
                        onSuccess = { ToastAction(context, 1).invoke() }
                    )
                } else {
                    Toast.makeText(context, "Lokasi tidak ditemukan", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
