package app.ui.screens

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.launch

/**
 * The Google account dialog's confirm button: logs in to the server with the account the sign-in
 * picker returned (GoogleLoginFlow), then closes the dialog.
 */
@Composable
fun LoginConfirmButton(
    context: Context,
    navController: NavController,
    onSetShowGoogleDialog: (Boolean) -> Unit,
    isPasswordVisible: Boolean,
    onSetPasswordVisible: (Boolean) -> Unit
) {
    val scope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(false) }
    val generatedPassword = remember { mutableStateOf("") }
    val otpRequired = remember { mutableStateOf(false) }
    val otpSent = remember { mutableStateOf(false) }
    val loginMethod = remember { mutableStateOf("google") }
    val accountEmail = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    val otpMessage = remember { mutableStateOf("") }
    TextButton(
        onClick = {
            val email = GoogleSignIn.getLastSignedInAccount(context)?.email
            if (email == null) {
                onSetShowGoogleDialog(false)
            } else {
                scope.launch {
                    GoogleLoginFlow(
                        context, email, navController, scope, isLoading, generatedPassword, otpRequired,
                        otpSent, loginMethod, accountEmail, sending, otpMessage
                    ).run()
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
