package app.ui.screens

import android.content.Context
import androidx.compose.ui.platform.ClipboardManager
import com.example.vapestore.data.UserAddress

/** The address as one line, as the address cards show it. */
fun UserAddress.formatAddress(): String = "$addressLine, $city, $province, ${postalCode ?: ""}"

/**
 * Long press on an address card: kind 0 copies "name (phone)", any other kind the address line,
 * each through ClipboardCopyAction's "Tersalin" toast.
 */
class AddressClickAction(
    private val address: UserAddress,
    private val clipboardManager: ClipboardManager,
    private val context: Context,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // With a null postal code the address line ends in ", " with nothing after it.
        val text = if (kind == 0) "${address.recipientName} (${address.phone})" else address.formatAddress()
        // Both texts go through kind 0, so they share the same toast.
        ClipboardCopyAction(clipboardManager, text, context, 0).invoke()
    }
}
