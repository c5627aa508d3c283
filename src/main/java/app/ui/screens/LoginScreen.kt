/*
 * Draws the login screen and runs the Google sign-in round trip. LoginScreen owns all screen state
 * and hands it to LoginScreenContent, either as plain values with setter lambdas or as shared
 * MutableState objects. Google sign-in goes through an activity-result launcher. Its result, an
 * account email or an error text, opens a confirmation dialog whose buttons are LoginConfirmButton
 * and LoginCancelButton. LoginConfirmButton receives showPasswordDialog, and once that is true a
 * second dialog shows generatedPassword.
 */
package app.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.simplevapestore.app.R
import java.security.SecureRandom
import kotlinx.coroutines.launch

@Composable
fun LoginScreen(navController: NavController) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var isLoading by remember { mutableStateOf(false) }
    var rememberMe by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // State untuk dialog konfirmasi akun Google
    var showGoogleDialog by remember { mutableStateOf(false) }
    // Holds either the signed-in account's email or a failure text, because the confirmation
    // dialog prints this one string as its body in both cases.
    var googleSignInResult by remember { mutableStateOf("") }
    var isPasswordVisible by remember { mutableStateOf(false) }
    // Cleared in both branches of the sign-in result, so the signing-in flag never stays on after
    // the launcher returns.
    var isSigningIn by remember { mutableStateOf(false) }
    // State untuk email hasil login Google
    var googleEmail by remember { mutableStateOf("") }
    // Untuk menyimpan akun Google hasil login
    var googleIdTokenData by remember { mutableStateOf<String?>(null) }
    var selectedGoogleAccount by remember { mutableStateOf<GoogleSignInAccount?>(null) }
    var showGoogleRegisterDialog by remember { mutableStateOf(false) }
    // What the Google sign-in (GoogleLoginFlow) hands on: an admin's OTP step, which
    // LoginScreenContent draws, and a customer's generated password, which the dialog below shows.
    val loginStep = remember { mutableStateOf("email") }
    // These states are held as MutableState objects, not delegated vars, so LoginScreenContent and
    // LoginConfirmButton read and write the same instances without setter lambdas. otpSent is
    // passed to LoginConfirmButton as showOtpDialog.
    val otpSent = remember { mutableStateOf(false) }
    val googleName = remember { mutableStateOf("") }
    val generatedPassword = remember { mutableStateOf("") }
    val showPasswordDialog = remember { mutableStateOf(false) }
    val googleSignedIn = remember { mutableStateOf(false) }
    // Requesting an ID token with the web client ID string is what makes account.idToken non-null
    // later. remember builds these options only once, not on every recomposition.
    val gso = remember {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(context.getString(R.string.default_web_client_id))
            .build()
    }
    // Kept under remember so the launcher and LoginScreenContent always receive the same client
    // object.
    val googleSignInClient = remember { GoogleSignIn.getClient(context, gso) }
    val googleSignInLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        scope.launch {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, so control
                // jumps straight to the catch branch and no account fields are stored.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                val account = task.getResult(ApiException::class.java)
                // A missing email becomes an empty string, so the dialog can open with an empty
                // body.
                val accountEmail = account.email ?: ""
                val idToken = account.idToken
                // Tampilkan dialog konfirmasi
                googleSignInResult = accountEmail
                selectedGoogleAccount = account
                googleIdTokenData = idToken
                isSigningIn = false
                showGoogleDialog = true
            } catch (e: ApiException) {
                // The status code and message go into the same string the dialog shows as its
                // body, so a failure opens the same confirmation dialog as a success.
                googleSignInResult = "Gagal login Google: ${e.statusCode} - ${e.message}"
                isSigningIn = false
                showGoogleDialog = true
            }
        }
    }
    Scaffold(
        containerColor = Color.White
    ) { padding ->
        LoginScreenContent(
            context = context,
            scope = scope,
            navController = navController,
            googleSignInClient = googleSignInClient,
            googleSignInLauncher = googleSignInLauncher,
            isSigningIn = isSigningIn,
            onSetSigningIn = { isSigningIn = it },
            isLoading = isLoading,
            onSetLoading = { isLoading = it },
            googleEmail = googleEmail,
            onSetGoogleEmail = { googleEmail = it },
            googleIdTokenData = googleIdTokenData,
            onSetGoogleIdTokenData = { googleIdTokenData = it },
            email = email,
            onSetEmail = { email = it },
            password = password,
            onSetPassword = { password = it },
            selectedGoogleAccount = selectedGoogleAccount,
            onSetSelectedGoogleAccount = { selectedGoogleAccount = it },
            rememberMe = rememberMe,
            onSetRememberMe = { rememberMe = it },
            showGoogleRegisterDialog = showGoogleRegisterDialog,
            onSetShowGoogleRegisterDialog = { showGoogleRegisterDialog = it },
            loginStep = loginStep,
            otpSent = otpSent,
            googleName = googleName,
        )
    }
    // onDismissRequest does nothing, so tapping outside leaves the dialog open. Only the confirm
    // or cancel button can move the flow on.
    if (showGoogleDialog) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                LoginConfirmButton(
                    context = context,
                    scope = scope,
                    generatedPassword = generatedPassword,
                    showPasswordDialog = showPasswordDialog,
                    signedIn = googleSignedIn,
                    loginStep = loginStep,
                    googleName = googleName,
                    showOtpDialog = otpSent,
                    navController = navController,
                    onSetShowGoogleDialog = { showGoogleDialog = it },
                    isPasswordVisible = isPasswordVisible,
                    onSetPasswordVisible = { isPasswordVisible = it }
                )
            },
            dismissButton = {
                LoginCancelButton(
                    context = context,
                    googleSignInResult = googleSignInResult,
                    onSetGoogleSignInResult = { googleSignInResult = it }
                )
            },
            title = { Text("Konfirmasi Akun Google") },
            text = { Text(googleSignInResult) }
        )
    }
    // Shown whenever showPasswordDialog is true. The dismiss button and the body both read
    // generatedPassword, and onDismissRequest is empty here too.
    if (showPasswordDialog.value) {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = ScreenSwitchLambda(context, navController, showPasswordDialog, googleSignedIn, 1) as @Composable () -> Unit,
            dismissButton = { LoginButtonsContent(context, generatedPassword) },
            text = { PasswordSection(generatedPassword).invoke() }
        )
    }
}

// Membuat password acak 12 karakter
fun generateRandomPassword(): String {
    val chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz0123456789@#$%^&*()-_+="
    val random = SecureRandom()
    // Each of the 12 positions is drawn on its own from the 72-character alphabet, so characters
    // can repeat. nextInt(72) returns 0 to 71, which is always a valid index.
    return (1..12).map { chars[random.nextInt(chars.length)] }.joinToString("")
}

// Flag setters the login pieces call: VerifyOtpAction closes the OTP dialog and clears loading
// through the first two, ActionHandler2 turns loading on through the third before it launches.
fun MutableState<Boolean>.setBooleanState(value: Boolean) {
    this.value = value
}

fun MutableState<Boolean>.setLoadingState(value: Boolean) {
    this.value = value
}

/**
 * Unlike the two extensions above, this takes the state as a parameter, so a caller can pass any
 * Boolean state object in.
 */
fun setCriticalLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
