package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The first step of the admin access form: mails the admin OTP to [email] and keeps the send
 * button locked (sendEnabledState true) for the 30 seconds its label counts.
 */
fun AdminStepOneAction(email: String, scope: CoroutineScope, context: Context, sendEnabledState: MutableState<Boolean>) {
    sendEnabledState.value = true
    scope.launch {
        try {
            val response = RetrofitClient.instance.sendAdminOtp(email)
            Toast.makeText(context, response.message ?: "OTP dikirim ke $email", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Gagal mengirim OTP: ${e.message}", Toast.LENGTH_SHORT).show()
        }
        delay(30_000)
        sendEnabledState.value = false
    }
}
