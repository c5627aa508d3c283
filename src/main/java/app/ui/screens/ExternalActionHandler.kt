/*
 * Wraps one of several external actions as a no-argument callback. Invoking it either hands
 * payload to the system as a VIEW intent or copies it to the clipboard. The action number is fixed
 * at construction, so a given instance always does the same thing.
 */
package app.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

// action 0 and else open a video link, 1 opens a link silently, 2 copies an account number, 3 opens a store path
internal class ExternalActionHandler(
    private val action: Int,
    private val context: Context,
    private val payload: String
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                try {
                    context.startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse(payload) })
                } catch (_: Exception) {
                    // A failure to start an activity, such as no app handling the URI, is caught
                    // and reported with a short toast. Action 1 catches the same failure and shows
                    // nothing.
                    Toast.makeText(context, "Tidak dapat membuka video", Toast.LENGTH_SHORT).show()
                }
            }
            1 -> {
                try {
                    context.startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse(payload) })
                } catch (_: Exception) {
                }
            }
            2 -> {
                (context.getSystemService("clipboard") as ClipboardManager).apply {
                    setPrimaryClip(ClipData.newPlainText("No. Rekening", payload))
                }
                Toast.makeText(context, "Nomor rekening disalin", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                // Relative paths are resolved against the store's base address
                val url = if (payload.startsWith("http")) payload else "https://shop.example/" + payload.trimStart('/')
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (_: Exception) {
                }
            }
            else -> {
                try {
                    context.startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse(payload) })
                } catch (_: Exception) {
                    Toast.makeText(context, "Tidak dapat membuka video", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
