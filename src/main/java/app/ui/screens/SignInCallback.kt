package app.ui.screens

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The listener NavItemSelectAction kind 13 hands to the Google client's sign-out: once sign-out
 * completes, the account chooser opens through the launcher, so the user can pick another account.
 */
class SignInCallback(
    private val kind: Int,
    private val client: GoogleSignInClient,
    private val launcher: ActivityResultLauncher<Intent>
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // This runs on any completion, success or failure, so even a failed sign-out still opens
        // the account chooser.
        launcher.launch(client.signInIntent)
    }
}
