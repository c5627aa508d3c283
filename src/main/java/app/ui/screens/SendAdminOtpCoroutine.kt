package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

class SendAdminOtpCoroutine(
    val otpState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val sentState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Clears the loading flag and marks the OTP as sent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are ignored; the sent flag is set either way.
        runCatching {
            RetrofitClient.instance.sendAdminOtp(otpState.value)
        }
        loadingState.value = false
        sentState.value = true
    }
}
