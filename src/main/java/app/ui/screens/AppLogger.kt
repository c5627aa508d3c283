package app.ui.screens

import android.util.Log
import java.util.Locale

/** The tracking-number (resi) helpers of the order detail screen. */
object AppLogger {
    /** A tracking number as couriers print it: without spaces, in upper case. */
    fun normalizeTrackingNumber(raw: String): String = raw.replace(Regex("\\s+"), "").uppercase(Locale.ROOT)

    /** Logs a tracking number that normalizeTrackingNumber changed, with the place it came from. */
    fun logResiNormalizeDebug(orderCode: String?, raw: String, normalized: String, source: String) {
        Log.d("AppLogger", "$source order=$orderCode resi '$raw' -> '$normalized'")
    }

    /** The courier to show: the stored one, trimmed; second tells whether one was stored. */
    fun resolveCourier(courier: String?, resi: String, createdAt: String?): Pair<String, Boolean> =
        Pair(courier?.trim().orEmpty(), !courier.isNullOrBlank())
}
