/*
 * Handles the result of a multi-permission request. If fine or coarse location is granted, it asks
 * the fused client for the last known location and hands it to a LocationShareAction built from
 * the stored values. Otherwise it shows a denial toast.
 */
package app.ui.screens

import android.content.Context
import app.chat.ChatViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.OnSuccessListener

class LocationPermissionCallback(
    private val repository: FusedLocationProviderClient,
    private val context: Context,
    private val locationSource: ChatViewModel,
    private val priority: Int,
    private val numUpdates: Int,
    private val flags: Int
) : Function1<Map<String, Boolean>, Unit> {
    override fun invoke(perms: Map<String, Boolean>) {
        // A missing key counts as not granted, because only an explicit true passes.
        val fineGranted = perms["android.permission.ACCESS_FINE_LOCATION"] == true
        val coarseGranted = perms["android.permission.ACCESS_COARSE_LOCATION"] == true
        if (fineGranted || coarseGranted) {
            try {
                // A SecurityException here is swallowed, so neither a toast nor a shared location
                // follows.
                repository.lastLocation
                        .addOnSuccessListener(OnSuccessListener(LocationShareAction(context, locationSource, priority, numUpdates, flags)))
            } catch (e: SecurityException) {
                // ignore
            }
        } else {
            android.widget.Toast.makeText(context, "Izin lokasi ditolak", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
