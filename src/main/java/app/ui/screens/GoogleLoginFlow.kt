/*
 * Runs a Google login against the server and routes the outcome into shared Compose state. run
 * sends the login request with the app's package name and signing hash, then takes one of three
 * paths: it opens the OTP dialog and mails a code through sendOtp, it shows an error toast, or it
 * saves the user and session and shows a freshly generated password. The OTP path is taken both
 * from a failed reply and from an HTTP error body. isLoading is raised on entry and cleared in
 * finally on every path.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import androidx.navigation.NavController

class GoogleLoginFlow(
    private val context: Context,
    private val email: String,
    private val navController: NavController,
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val generatedPassword: MutableState<String>,
    private val showPasswordDialog: MutableState<Boolean>,
    private val signedIn: MutableState<Boolean>,
    private val loginStep: MutableState<String>,
    private val googleName: MutableState<String>,
    private val showOtpDialog: MutableState<Boolean>,
    private val otpMessage: MutableState<String>,
) {
    suspend fun run() {
        isLoading.value = true
        try {
            // A blank stored hash is sent as null rather than as an empty value.
            val signingHash = AppPreferences.getSigningCertificateHash(context).ifBlank { null }
            val response = RetrofitClient.instance.loginGoogle(
                idToken = email,
                packageName = AppPreferences.getAppPackageName(context),
                certSha256 = signingHash,
            )
            if (response.status != "success" || response.data == null) {
                // Missing fields count as 0, so OTP is needed only when the admin flag is at least
                // 1 and adminOtp is positive. For example, flag 1 with adminOtp 0 asks for no OTP
                // unless the message mentions it.
                val requiresOtp = (response.isAdminFlag ?: 0) >= 1 && (response.adminOtp ?: 0) > 0
                if (requiresOtp || response.message.orEmpty().contains("OTP", ignoreCase = true)) {
                    loginStep.value = "google"
                    googleName.value = email
                    // The OTP goes to the last signed-in Google account's email, which is empty
                    // when there is none.
                    val accountEmail = GoogleSignIn.getLastSignedInAccount(context)?.email.orEmpty()
                    showOtpDialog.value = true
                    // Launched on its own so run can reach finally and clear loading without
                    // waiting for the mail request.
                    scope.launch { sendOtp(accountEmail, showOtpDialog, otpMessage) }
                } else {
                    val message = response.message
                    Toast.makeText(context, if (message.isNullOrBlank()) "Login gagal" else message, Toast.LENGTH_LONG).show()
                }
                return
            }
            val user = response.data
            // User and session are stored before the password step, so they persist even if the
            // password mail fails.
            AppPreferences.saveUser(context, user)
            AppPreferences.saveSession(context, response.accessToken, response.isAdminFlag, response.adminOtp)
            if (user != null) {
                // Generate random kredensial & kirim ke email
                val password = generateRandomPassword()
                // A failure to mail the password is swallowed, and the dialog below still shows
                // the password.
                runCatching {
                    RetrofitClient.instance.sendGeneratedPassword(
                        email = user.email,
                        name = user.name,
                        password = password,
                    )
                }
                generatedPassword.value = password
                showPasswordDialog.value = true
                signedIn.value = true
                // This return skips the toast and navigation, while finally still clears loading.
                return
            }
            isLoading.value = false
            Toast.makeText(context, "Login Berhasil", Toast.LENGTH_SHORT).show()
            navController.navigate("home") {
                popUpTo("login") { inclusive = true }
            }
        } catch (e: HttpException) {
            // The error body is read as text. A body mentioning OTP takes the same OTP path as a
            // failed reply above.
            val err = e.response()?.errorBody()?.string().orEmpty()
            if (err.contains("OTP", ignoreCase = true)) {
                loginStep.value = "google"
                googleName.value = email
                val accountEmail = GoogleSignIn.getLastSignedInAccount(context)?.email.orEmpty()
                showOtpDialog.value = true
                scope.launch { sendOtp(accountEmail, showOtpDialog, otpMessage) }
            } else {
                Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any other failure, including one from the preference saves, ends in a short toast.
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        } finally {
            isLoading.value = false
        }
    }
}

/**
 * Asks the server to mail the admin OTP to the Google account's email while the OTP dialog, opened
 * by the caller, waits for it; the reply's message is kept for the OTP step, and a failed request
 * closes the dialog again.
 */
suspend fun sendOtp(email: String, showOtpDialog: MutableState<Boolean>, otpMessage: MutableState<String>) {
    try {
        otpMessage.value = RetrofitClient.instance.sendAdminOtp(email).message.orEmpty()
    } catch (e: Exception) {
        otpMessage.value = e.message.orEmpty()
        showOtpDialog.value = false
    }
}
