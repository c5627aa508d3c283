package app.ui.screens

import com.example.vapestore.data.OrderAddress
import java.util.Locale

/**
 * Status checks and address text for order cards. Each check is a keyword match on the lowercased
 * status, with the keywords the admin order tabs use (matchesFilter).
 */
object CustomerOrderUtils {
    /**
     * This is a substring match, so "order_cancelled" counts through "cancel". ROOT lowercasing
     * keeps the match free of the device language's case rules.
     */
    fun isCancelledStatus(status: String): Boolean =
        containsAny(status.lowercase(Locale.ROOT), listOf("cancel", "batal", "void", "declined", "deny", "ditolak"))

    /**
     * A status may pass more than one of these checks; each check answers only for its own
     * keywords.
     */
    fun isFailedStatus(status: String): Boolean =
        containsAny(status.lowercase(Locale.ROOT), listOf("failed", "gagal", "failure", "fail"))

    fun isExpiredStatus(status: String): Boolean =
        containsAny(status.lowercase(Locale.ROOT), listOf("expired", "expire", "timeout", "kedaluwarsa"))

    /**
     * An empty status matches none of the checks, so it is neither completed nor cancelled.
     */
    fun isCompletedStatus(status: String): Boolean =
        containsAny(status.lowercase(Locale.ROOT), listOf("completed", "selesai", "finish", "done", "berhasil"))

    /** One line: street, city, province and postal code, skipping blank parts. */
    fun formatFullAddress(address: OrderAddress): String =
        listOf(address.addressLine, address.city, address.province, address.postalCode.orEmpty())
            .filter { it.isNotBlank() }
            .joinToString(", ")
}

/** "menunggu_pembayaran" reads "Menunggu pembayaran": underscores become spaces, first letter upper case. */
fun String.toStatusSentenceCase(): String =
    replace('_', ' ').trim().lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
