package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.google.gson.Gson

/**
 * Confirm action of two settings dialogs; both close their dialog. Variant 0 saves the chosen
 * notification categories under notif_pref (a JSON array, as getNotificationPrefs reads it);
 * variant 1 opens the update's download address.
 */
class NotifPrefsAction(
    val context: Context,
    val value: MutableState<*>,
    val dialog: MutableState<Boolean>,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        if (variant == 0) {
            val topics = (value.value as Set<*>).map { it.toString() }
            AppPreferences.getEncryptedPrefs(context).edit().putString("notif_pref", Gson().toJson(topics)).apply()
        } else {
            val url = value.value as String
            if (url.isNotBlank()) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        dialog.value = false
    }
}
