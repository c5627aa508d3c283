package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState

/**
 * Hands the Google sign-in's generated password on, for LoginButtonsContent's two buttons (only the
 * call they make): share = true offers it to any app through a chooser; share = false writes it to
 * the account's e-mail, the job ShareOrEmailAction's first form already does (mailto: the signed-in
 * account, subject "Password Akun TokoContoh").
 */
fun Context.shareOrEmail(share: Boolean, password: MutableState<String>) {
    // With share = true, the text goes through a chooser, so the user picks the receiving app each
    // time.
    if (share) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "Password Akun TokoContoh")
        // The password is read at the moment of the call, so the latest generated value is sent.
        intent.putExtra(Intent.EXTRA_TEXT, "Ini password acak Anda: " + password.value)
        startActivity(Intent.createChooser(intent, "Bagikan"))
    } else {
        // The e-mail path passes a null second argument along with the same password state.
        ShareOrEmailAction(this, null, password).invoke()
    }
}
