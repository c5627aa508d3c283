package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

class SendAdminOtpCoroutine(
    val emailState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val sentState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Clears the loading flag and marks the OTP as sent when the request succeeds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The sent flag is set only when the request succeeds.
        val result = runCatching {
            RetrofitClient.instance.sendAdminOtp(emailState.value)
        }
        loadingState.value = false
        if (result.isSuccess) sentState.value = true
    }
}
