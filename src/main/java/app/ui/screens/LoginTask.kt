/*
 * Runs one login request through `RetrofitClient` with the typed email and password, the app
 * package name and an optional signing-certificate hash. On success it stores the user and the
 * session, resets the stored lock time and attempt count, and navigates to "home" with the back
 * stack cleared. A reply or HTTP error body that points to OTP instead switches the UI state into
 * OTP entry, and any other failure is shown as a toast. Each branch ends by setting `loadingState`
 * to false. It is a suspend function, so it must be called from a coroutine.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

suspend fun loginTaskInternal(
    context: Context,
    navController: NavController,
    scope: CoroutineScope,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    loginStep: MutableState<String>,
    otpSent: MutableState<Boolean>,
    otpInput: MutableState<String>,
) {
    try {
        val signature = AppPreferences.getSigningCertificateHash(context)
        // A null or blank hash is passed as null rather than as a blank string.
        val signatureParam = signature.takeUnless { it.isNullOrBlank() }
        val response = RetrofitClient.instance.login(
            email = emailState.value,
            password = passwordState.value,
            packageName = AppPreferences.getAppPackageName(context),
            certSha256 = signatureParam,
        )
        // Both conditions are required. A "success" status with null `data` falls through to the
        // failure branch.
        if (response.status == "success" && response.data != null) {
            AppPreferences.saveUser(context, response.data)
            AppPreferences.saveSession(
                context = context,
                token = response.accessToken,
                isAdmin = response.isAdminFlag,
                adminOtp = response.adminOtp,
            )
            // The lock time and attempt counter are written in two separate edits, and each
            // `apply()` persists asynchronously.
            AppPreferences.getEncryptedPrefs(context).edit()
                .putLong("login_lock_until", 0L)
                .apply()
            AppPreferences.getEncryptedPrefs(context).edit()
                .putInt("login_attempts", 0)
                .apply()
            loadingState.value = false
            Toast.makeText(context, "Login Berhasil: ${response.data.name}", Toast.LENGTH_SHORT).show()
            // `popUpTo(0)` with `inclusive` clears the whole back stack, so Back from home does
            // not return to login.
            navController.navigate("home") { popUpTo(0) { inclusive = true } }
        } else {
            // The admin path needs a flag of at least 1 and a positive OTP value, with null
            // counted as 0. For example, flag 1 with OTP 0 fails this check and relies on the
            // message test instead.
            val hasAdminCheck = (response.isAdminFlag ?: 0) >= 1 && (response.adminOtp ?: 0) > 0
            val isOtpMessage = response.message.orEmpty().contains("OTP", ignoreCase = true)
            if (hasAdminCheck || isOtpMessage) {
                loginStep.value = "email"
                otpSent.value = true
                // `otpInput` is cleared in a separately launched coroutine, so it may still hold
                // its old value when this function returns.
                scope.launch {
                    otpInput.value = ""
                }
                loadingState.value = false
            } else {
                val message = response.message
                Toast.makeText(
                    context,
                    if (message.isNullOrBlank()) "Login gagal" else message,
                    Toast.LENGTH_LONG
                ).show()
                loadingState.value = false
            }
        }
    } catch (e: Exception) {
        if (e is HttpException) {
            // A missing response or error body yields an empty string, which never matches "OTP".
            val errStr = e.response()?.errorBody()?.string().orEmpty()
            if (errStr.contains("OTP", ignoreCase = true)) {
                loginStep.value = "email"
                otpSent.value = true
                scope.launch {
                    otpInput.value = ""
                }
                loadingState.value = false
                // This return skips the generic failure toast below.
                return
            }
        }
        // Non-HTTP exceptions and HTTP errors whose body lacks "OTP" all end here.
        Toast.makeText(context, "Gagal login: ${e.message}", Toast.LENGTH_LONG).show()
        loadingState.value = false
    }
}
