/*
 * Suspend helpers for Compose screens that call the app's Retrofit API and report the outcome with
 * toasts. Each one reads its input from MutableState holders and writes output state where needed.
 * Each clears isLoading in a finally block, so the loading state ends on success, on a
 * server-reported failure and on an exception.
 */
package androidx.room

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import androidx.navigation.NavController
import retrofit2.HttpException

/**
 * Sends the user id with the old and new passwords. On a "success" status it shows a confirmation
 * and pops back one screen; otherwise it toasts the server's message.
 */
suspend fun changePassword(
    user: User,
    context: Context,
    navController: NavController,
    isLoading: MutableState<Boolean>,
    oldPassword: MutableState<String>,
    newPassword: MutableState<String>
) {
    // Set here; registerUser does not set it and only clears it.
    isLoading.value = true
    try {
        val response = RetrofitClient.instance.changePassword(
            user.id,
            oldPassword.value,
            newPassword.value
        )
        if (response.status == "success") {
            Toast.makeText(context, "Password berhasil diubah", Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        } else {
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Gagal mengubah password: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        isLoading.value = false
    }
}

/**
 * Same flow as changePassword for a new account, except that HTTP errors get a message chosen by
 * status code.
 */
suspend fun registerUser(
    context: Context,
    navController: NavController,
    name: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
    isLoading: MutableState<Boolean>
) {
    try {
        val response = RetrofitClient.instance.register(
            name = name.value,
            email = email.value,
            password = password.value
        )
        if (response.status == "success") {
            Toast.makeText(context, "Registrasi Berhasil, Silakan Login", Toast.LENGTH_SHORT).show()
            navController.popBackStack()
        } else {
            Toast.makeText(context, response.message, Toast.LENGTH_SHORT).show()
        }
    } catch (e: HttpException) {
        e.printStackTrace()

        val errorCode = e.code()
        // For example, 404 gives the endpoint text, 500 gives the server-error text, and 401 falls
        // through to the generic text with e.message().
        val errorMessage = when (errorCode) {
            404 -> "Endpoint tidak ditemukan (404)."
            500 -> "Terjadi kesalahan internal pada server (500). Mohon coba lagi nanti."
            else -> "Gagal memuat: ${e.message()}"
        }
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()

    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        isLoading.value = false
    }
}

/**
 * Compares the installed version code with the server's. When the server's is higher, it fills the
 * update dialog state and shows the dialog; otherwise it toasts that the app is current.
 */
suspend fun checkAppVersion(
    context: Context,
    updateMessage: MutableState<String>,
    notes: MutableState<String>,
    downloadUrl: MutableState<String>,
    showUpdateDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>
) {
    try {
        val response = RetrofitClient.instance.getAppVersion()

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val currentVersionCode = try {
            // longVersionCode exists only from API 28, so older releases read versionCode; if
            // reading fails, 1 is assumed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode.toInt() else packageInfo.versionCode
        } catch (e: Exception) { 1 }

        val currentVersionName = packageInfo.versionName ?: "1.0.0"
        // Missing server fields get defaults. A null versionCode becomes 0, which does not exceed
        // an installed code of 1 or more, so no dialog opens.
        val serverVersionCode = response.versionCode ?: 0
        val serverVersionName = response.versionName ?: "-"
        val serverNotes = response.notes ?: ""
        val serverUrl = response.url ?: ""

        // For example, server 12 against installed 11 opens the dialog, while 11 against 11 shows
        // the up-to-date toast.
        if (serverVersionCode > currentVersionCode) {
            updateMessage.value = "Versi baru tersedia ($serverVersionName)"
            // Blank release notes are replaced by a line naming the installed version.
            notes.value = if (serverNotes.isBlank()) "Versi Anda: $currentVersionName" else serverNotes

            downloadUrl.value = serverUrl

            showUpdateDialog.value = true
        } else {
            Toast.makeText(context, "Aplikasi sudah versi terbaru ($currentVersionName)", Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "Tidak dapat memeriksa update: ${e.message}", Toast.LENGTH_LONG).show()
    } finally {
        isLoading.value = false
    }
}
