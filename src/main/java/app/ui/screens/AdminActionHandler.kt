/*
 * Runs one of several small actions, chosen by the number passed at construction, each of which
 * reads or overwrites a single shared Compose state and usually reports the result with a Toast.
 * The state's type depends on the action: actions 2 and 4 read a String, action 3 reads a Number,
 * and other actions overwrite it with a Boolean, an empty String or an empty list. Each call to
 * invoke runs exactly one branch, and any number outside 0 to 5 falls to the last branch. The
 * caller must pair each action number with a state of the matching type, because a mismatched
 * value throws ClassCastException at the cast.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState

@Suppress("unused")
class AdminActionHandler(
    private val context: Context,
    private val stateHolder: MutableState<Any>,
    private val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            2 -> {
                val currentUrl = stateHolder.value as String
                // The cast on the line above sits outside the try, so a non-String state throws to
                // the caller instead of showing the error Toast.
                val resId = PaymentIcons.iconFor(currentUrl)
                try {
                    val bitmap = android.graphics.BitmapFactory.decodeResource(context.resources, resId)
                    // The millisecond timestamp gives each save its own file name, so repeated
                    // saves add new gallery entries.
                    val filename = "QRIS_SimpleVape_" + System.currentTimeMillis() + ".jpg"
                    val contentValues = android.content.ContentValues().apply {
                        put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                        // RELATIVE_PATH puts the image under the shared Pictures directory, and
                        // MediaStore only honours this column from API 29.
                        put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES)
                    }
                    // insert returns null when MediaStore cannot create the row, which leads to
                    // the failure Toast.
                    val uri = context.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    if (uri != null) {
                        context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, outputStream)
                        }
                        android.widget.Toast.makeText(context, "QRIS berhasil disimpan ke Galeri", android.widget.Toast.LENGTH_LONG).show()
                    } else {
                        android.widget.Toast.makeText(context, "Gagal menyimpan QRIS", android.widget.Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    android.widget.Toast.makeText(context, "Error: " + e.message, android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            0 -> {
                val prefs = app.invoice.style.AppPreferences.getEncryptedPrefs(context)
                // Each key is removed in its own asynchronous edit; all three stored values are
                // cleared.
                prefs.edit().remove("admin_gate_role").apply()
                prefs.edit().remove("admin_gate_secret").apply()
                prefs.edit().remove("admin_unlocked_at").apply()
                // The in-memory copies are nulled as well as the stored ones, so later reads
                // through AppPreferences do not see the old values.
                app.invoice.style.AppPreferences.adminGateRole = null
                app.invoice.style.AppPreferences.adminGateSecret = null
                stateHolder.value = true
                android.widget.Toast.makeText(context, "Kunci admin dinonaktifkan", android.widget.Toast.LENGTH_SHORT).show()
            }
            1 -> {
                android.widget.Toast.makeText(context, "Pesan terkirim", android.widget.Toast.LENGTH_SHORT).show()
                stateHolder.value = ""
            }
            3 -> {
                // Reading through Number accepts an Int, Long or Float. For example, 0 shows the
                // "choose stars" prompt, while 3 shows the thank-you message.
                val rating = (stateHolder.value as Number).toInt()
                if (rating > 0) {
                    android.widget.Toast.makeText(context, "Terima kasih atas penilaian Anda!", android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    android.widget.Toast.makeText(context, "Silakan pilih bintang terlebih dahulu", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val currentPassword = stateHolder.value as String
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Password", currentPassword))
                android.widget.Toast.makeText(context, "Password disalin", android.widget.Toast.LENGTH_SHORT).show()
            }
            5 -> {
                val prefs = app.invoice.style.AppPreferences.getEncryptedPrefs(context)
                // Removes the stored history and resets the state to an empty list, so observers
                // show no entries.
                prefs.edit().remove("search_history").apply()
                stateHolder.value = emptyList<String>()
            }
            else -> {
                stateHolder.value = false
                android.widget.Toast.makeText(context, "Permintaan penghapusan akun dikirim", android.widget.Toast.LENGTH_LONG).show()
            }
        }
    }
}
