package app.ui.screens

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The Google account dialog's confirm button: logs in to the server with the account the sign-in
 * picker returned (GoogleLoginFlow) into the login screen's states and scope (the OTP request it
 * starts outlives the dialog), then closes the dialog. A customer's generated password opens the
 * password dialog (showPasswordDialog, signedIn); an admin gets the OTP step (loginStep "google",
 * the account as googleName, showOtpDialog).
 */
@Composable
fun LoginConfirmButton(
    context: Context,
    scope: CoroutineScope,
    navController: NavController,
    onSetShowGoogleDialog: (Boolean) -> Unit,
    isPasswordVisible: Boolean,
    onSetPasswordVisible: (Boolean) -> Unit,
    generatedPassword: MutableState<String>,
    showPasswordDialog: MutableState<Boolean>,
    signedIn: MutableState<Boolean>,
    loginStep: MutableState<String>,
    googleName: MutableState<String>,
    showOtpDialog: MutableState<Boolean>
) {
    // Local to this button. While it is true the button is disabled, which keeps a second tap from
    // starting another login.
    val isLoading = remember { mutableStateOf(false) }
    val otpMessage = remember { mutableStateOf("") }
    TextButton(
        onClick = {
            val email = GoogleSignIn.getLastSignedInAccount(context)?.email
            if (email == null) {
                // Without a signed-in account the dialog only closes and no server call is made.
                onSetShowGoogleDialog(false)
            } else {
                // Launched on the login screen's scope, so closing the dialog or removing it from
                // composition does not cancel the login.
                scope.launch {
                    GoogleLoginFlow(
                        context, email, navController, scope, isLoading, generatedPassword, showPasswordDialog,
                        signedIn, loginStep, googleName, showOtpDialog, otpMessage
                    ).run()
                    // Runs only after run() returns. If the flow throws, the dialog stays open.
                    onSetShowGoogleDialog(false)
                }
            }
        },
        enabled = !isLoading.value
    ) { Text("Lanjutkan") }
}

/** The Google account dialog's cancel button: forgets the account text the dialog shows. */
@Composable
fun LoginCancelButton(
    context: Context,
    googleSignInResult: String,
    onSetGoogleSignInResult: (String) -> Unit
) {
    TextButton(onClick = { onSetGoogleSignInResult("") }) { Text("Batal") }
}
