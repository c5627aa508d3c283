package app.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * An order's created_at ("yyyy-MM-dd HH:mm:ss", server time Asia/Jakarta) as the app shows dates,
 * e.g. "05 Jan 2025, 14:30"; a value in another form is shown unchanged.
 */
fun formatDate(createdAt: String?): String {
    // A null created_at shows as "".
    val raw = createdAt ?: return ""
    // Both formats use Asia/Jakarta, so the time is not shifted. For example, "2025-01-05
    // 14:30:00" becomes "05 Jan 2025, 14:30".
    val input = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
    val output = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale("id", "ID")).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
    return try {
        // parse may stop before the end of the text, so trailing text such as fractional seconds
        // is ignored.
        input.parse(raw)?.let { output.format(it) } ?: raw
    } catch (e: Exception) {
        raw
    }
}
