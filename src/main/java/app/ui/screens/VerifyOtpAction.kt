/*
 * Checks an OTP by logging in to the backend, either with email and password or with a Google
 * value. On success it stores the returned user and session, closes the OTP dialog and navigates
 * to home with the back stack cleared. Loading is raised on entry. It is lowered again when
 * validation fails, when a login response arrives, or when an exception is caught. Outcomes are
 * reported with toasts.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.invoice.style.AppPreferences.getAppPackageName
import app.invoice.style.AppPreferences.getSigningCertificateHash
import app.invoice.style.AppPreferences.saveSession
import app.invoice.style.AppPreferences.saveUser
import com.example.vapestore.network.RetrofitClient

class VerifyOtpAction {

    suspend fun invoke(
        context: Context,
        navController: NavController,
        isLoading: MutableState<Boolean>,
        otp: MutableState<String>,
        loginType: MutableState<String>,
        email: MutableState<String>,
        password: MutableState<String>,
        showOtpDialog: MutableState<Boolean>,
        googleName: MutableState<String?>
    ) {
        try {
            isLoading.setLoadingState(value = true)
            // Only the length is checked: a 6-character OTP passes and 3 or 9 characters fail. The
            // characters are not checked to be digits.
            if (otp.value.length !in 4..8) {
                isLoading.value = false
                Toast.makeText(
                    context,
                    "OTP harus 4\u20138 digit",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            if (loginType.value == "email") {
                // takeUnless turns a blank hash into null, so the request carries null rather than
                // blank text.
                val certHash = getSigningCertificateHash(context)
                    .takeUnless { it.isBlank() }

                val response = RetrofitClient.instance.login(
                    email = email.value,
                    password = password.value,
                    otp = otp.value,
                    packageName = getAppPackageName(context),
                    certSha256 = certHash
                )

                // Success needs a status of success in any letter case and non-null data. A
                // success status without data falls through to the failure branch.
                if (response.status.equals("success", ignoreCase = true) && response.data != null) {
                    saveUser(context, response.data)
                    saveSession(context, response.accessToken, response.isAdminFlag, response.adminOtp)

                    showOtpDialog.setBooleanState(false)
                    isLoading.setLoadingState(false)

                    Toast.makeText(
                        context,
                        "Login Berhasil: " + response.data.name,
                        Toast.LENGTH_SHORT
                    ).show()

                    navController.navigate("home") {
                        // popUpTo(0) with inclusive is the usual way to clear the whole back
                        // stack, so home becomes the only entry and Back cannot return to login.
                        popUpTo(0) { inclusive = true }
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.message
                            ?: "Login gagal",
                        Toast.LENGTH_LONG
                    ).show()
                    isLoading.setLoadingState(false)
                }

            } else if (loginType.value == "google") {
                // 1. Pastikan googleName tidak null
                val nameSafe = googleName.value ?: ""

                val certHash = getSigningCertificateHash(context)
                    .takeUnless { it.isBlank() }

                // The Google branch puts googleName's value in the idToken field and sends no
                // email or password.
                val response = RetrofitClient.instance.loginGoogle(
                    idToken = nameSafe,
                    otp = otp.value,
                    packageName = getAppPackageName(context),
                    certSha256 = certHash
                )

                if (response.status.equals("success", ignoreCase = true) && response.data != null) {
                    saveUser(context, response.data)
                    saveSession(context, response.accessToken, response.isAdminFlag, response.adminOtp)

                    showOtpDialog.setBooleanState(false)
                    isLoading.setLoadingState(false)

                    Toast.makeText(
                        context,
                        "Login Berhasil",
                        Toast.LENGTH_SHORT
                    ).show()

                    navController.navigate("home") {
                        popUpTo(0) { inclusive = true }
                    }

                } else {
                    Toast.makeText(
                        context,
                        response.message
                            ?: "Login gagal",
                        Toast.LENGTH_LONG
                    ).show()
                    isLoading.setLoadingState(false)
                }
            }

        } catch (e: Exception) {
            // Exceptions from the Retrofit call or from saving land here. A null e.message is
            // printed as the text null by string concatenation.
            isLoading.setLoadingState(false)
            Toast.makeText(
                context,
                "Gagal verifikasi OTP: " + e.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
